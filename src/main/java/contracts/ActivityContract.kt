/*
 * Delegates both halves of the contract to AndroidX's RequestPermission.
 */
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for one runtime permission and answers whether it was granted. */
class ActivityContract(private val kind: Int) : ActivityResultContract<String, Boolean>() {
    /**
     * There is one delegate per instance; the input string is the permission's name.
     */
    private val permission = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = permission.createIntent(context, input)

    /**
     * Answers false when the result is not OK or the intent is null, and true only when the
     * permission was granted.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = permission.parseResult(resultCode, intent)
}
