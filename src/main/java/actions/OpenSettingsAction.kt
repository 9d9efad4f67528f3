/*
 * Packs a settings model, a selection-flow flag and optional reveal animation settings into a
 * Bundle. Each value goes under its property name. The Bundle is paired with a fixed resource id
 * that b() returns.
 */
package actions

import android.os.Bundle
import android.os.Parcelable
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.RevealAnimationSettings
import com.dravarel.discovery.entity.settings.SettingsModel
import app.bundle.filter.d0_2
import java.io.Serializable

data class OpenSettingsAction(
  val model: SettingsModel,
  val isDuringSelectionFlow: Boolean,
  val revealAnimationSettings: RevealAnimationSettings?
) : d0_2 {
  private val actionId: Int = R.id.actionOpenSettings

  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun a(): Bundle {
    val result = Bundle()
    // The check uses the declared SettingsModel class. Parcelable takes priority over
    // Serializable, and a class with neither makes a() throw before any later key is written.
    if (Parcelable::class.java.isAssignableFrom(SettingsModel::class.java)) {
      result.putParcelable("model", this.model as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SettingsModel::class.java)) {
      result.putSerializable("model", this.model as Serializable)
    } else {
      throw UnsupportedOperationException(SettingsModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a plain boolean, so no type check is needed.
    result.putBoolean("isDuringSelectionFlow", this.isDuringSelectionFlow)
    // revealAnimationSettings may be null. Both the Parcelable put and the nullable Serializable
    // cast accept null, so a null value is stored under its key. The UnsupportedOperationException
    // still depends only on the class.
    if (Parcelable::class.java.isAssignableFrom(RevealAnimationSettings::class.java)) {
      result.putParcelable("revealAnimationSettings", this.revealAnimationSettings)
    } else if (Serializable::class.java.isAssignableFrom(RevealAnimationSettings::class.java)) {
      result.putSerializable("revealAnimationSettings", this.revealAnimationSettings as Serializable?)
    } else {
      throw UnsupportedOperationException(RevealAnimationSettings::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun b(): Int = actionId

  override fun toString(): String =
    "ActionOpenSettings(model=$model, isDuringSelectionFlow=$isDuringSelectionFlow, revealAnimationSettings=$revealAnimationSettings)"
}
