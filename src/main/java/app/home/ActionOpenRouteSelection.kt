/*
 * Navigation action that hands a LocationSelectionModel to its destination under the key "model".
 * The model's type decides whether it is stored as Parcelable or as Serializable, checked in that
 * order. A type that is neither makes getArguments throw UnsupportedOperationException, so no
 * Bundle is built at all.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.LocationSelectionModel
import java.io.Serializable

data class ActionOpenRouteSelection(val model: LocationSelectionModel) : NavDirections {
    override fun getActionId(): Int = R.id.actionOpenRouteSelection
    override fun getArguments(): Bundle =
        Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(LocationSelectionModel::class.java)) {
                    putParcelable("model", model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocationSelectionModel::class.java)) {
                    putSerializable("model", model as Serializable)
            } else {
                    throw UnsupportedOperationException(LocationSelectionModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
