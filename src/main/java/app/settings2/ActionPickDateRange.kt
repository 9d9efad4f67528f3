/*
 * Holds a DateRange and a flag for whether the pick happens during a selection flow, as arguments
 * for the date-range picker action. getArguments stores the range by its Parcelable or
 * Serializable form, chosen by a runtime class check, and stores the flag as a boolean.
 */
package app.settings2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravarel.discovery.R
import com.dravarel.discovery.entity.settings.DateRange
import java.io.Serializable

data class ActionPickDateRange(
    val model: DateRange,
    val isDuringSelectionFlow: Boolean
) : NavDirections {
    override fun getActionId() = R.id.actionPickDateRange
    override fun getArguments() = Bundle().apply {
        // The casts below match the branch taken, so the model is never cast to an interface its
        // class lacks.
        if (Parcelable::class.java.isAssignableFrom(DateRange::class.java)) {
            putParcelable("model", this@ActionPickDateRange.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DateRange::class.java)) {
            putSerializable("model", this@ActionPickDateRange.model as Serializable)
        } else {
            throw UnsupportedOperationException(DateRange::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag goes in the same Bundle after the model, under the key "isDuringSelectionFlow".
        putBoolean("isDuringSelectionFlow", this@ActionPickDateRange.isDuringSelectionFlow)
    }
}
