/*
 * Copies the incoming preferences into a new MutablePreferences, lets the block edit that copy,
 * and returns it.
 */
package app.preferences

internal class PreferencesEditor(
        private val block: suspend (MutablePreferences) -> Unit
) : suspend (Preferences) -> MutablePreferences {
    override suspend operator fun invoke(p1: Preferences): MutablePreferences {
        // toMutableMap makes a new map, so the block's edits do not alter p1.
        val mutables: MutableMap<Preferences.Key<out Any>, Any?> = p1.asMap().toMutableMap()
        val preferences = MutablePreferences(mutables, false)
        block(preferences)
        return preferences
    }
}
