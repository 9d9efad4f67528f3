/*
 * Writes one fixed int key and value into a given preferences editor; committing is left to the
 * caller.
 */
package app.airports

import android.content.SharedPreferences

class IntPreferenceSetter(
    private val key: String,
    private val value: Int,
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt(key, value)
    }

}
