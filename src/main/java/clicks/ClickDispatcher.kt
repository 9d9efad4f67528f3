/*
 * Posts the dialog's text field content as a fragment result and then closes the dialog.
 */
package clicks

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.databinding.AbstractDialogBinding

/** The destination description dialog's button: hands the entered description back and closes it. */
class ClickDispatcher(private val kind: Int, private val binding: AbstractDialogBinding, private val dialog: DialogFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val description = binding.destinationDescription.text.toString()
        // Reading parentFragmentManager needs the dialog to be attached, which is why the result
        // goes out before dismiss; a listener registered for PRIMARY_ACTION receives it.
        dialog.parentFragmentManager.setFragmentResult("PRIMARY_ACTION", bundleOf("DESCRIPTION_KEY" to description))
        dialog.dismiss()
    }
}
