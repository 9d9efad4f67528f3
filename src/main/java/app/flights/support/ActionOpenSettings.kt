/*
 * Describes the navigation action to the settings destination. It packs the settings model, a
 * selection-flow flag and optional reveal animation settings into one Bundle, each under a key
 * equal to its property name. Each object argument is stored as Parcelable or as Serializable,
 * depending on what its declared class implements. A declared class that implements neither makes
 * getArguments throw.
 */
package app.flights.support

import android.os.Bundle
import android.os.Parcelable
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.RevealAnimationSettings
import com.dravarel.discovery.entity.settings.SettingsModel
import androidx.navigation.NavDirections as NavigationAction
import java.io.Serializable

data class ActionOpenSettings(
    val model: SettingsModel,
    val isDuringSelectionFlow: Boolean,
    val revealAnimationSettings: RevealAnimationSettings?,
) : NavigationAction {

    override fun getActionId(): Int = R.id.actionOpenSettings

    override fun getArguments(): Bundle = Bundle().apply {
            // As in the other actions, the declared SettingsModel class decides the branch, so the
            // cast below cannot fail once the class check passes.
            if (Parcelable::class.java.isAssignableFrom(SettingsModel::class.java)) {
                putParcelable("model", model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SettingsModel::class.java)) {
                putSerializable("model", model as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SettingsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The flag is always written, so a reader finds false rather than a missing key when
            // the action is not part of the selection flow.
            putBoolean("isDuringSelectionFlow", isDuringSelectionFlow)
            if (Parcelable::class.java.isAssignableFrom(RevealAnimationSettings::class.java)) {
                // The nullable cast lets a null revealAnimationSettings be stored as a null entry
                // instead of throwing. The class check still runs even for null, so an unsupported
                // class throws whether or not a value is present.
                putParcelable("revealAnimationSettings", revealAnimationSettings as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RevealAnimationSettings::class.java)) {
                putSerializable("revealAnimationSettings", revealAnimationSettings as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    RevealAnimationSettings::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
