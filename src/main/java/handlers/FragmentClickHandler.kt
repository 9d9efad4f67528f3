/*
 * A click listener bound to one fragment.
 */
package handlers

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** A dialog's close button: cancels the dialog, as a back press would. */
class FragmentClickHandler(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {

    /**
     * The fragment must be a DialogFragment that has its dialog, or this throws; cancel also runs
     * the dialog's cancel listener.
     */
    override fun onClick(view: View) {
        (fragment as DialogFragment).requireDialog().cancel()
    }
}
