/*
 * Wraps a suspend preferences transform and marks its result as modified.
 */
package app.preferences

internal class ModifiedFlagSetter(
    private val block: suspend (Preferences) -> Preferences
) : suspend (Preferences) -> Preferences {
    override suspend operator fun invoke(value: Preferences): Preferences {
        // The block must return a MutablePreferences, or this cast throws.
        val preferences: MutablePreferences = block(value) as MutablePreferences
        // Set even when the block changed nothing.
        preferences._modified.set(true)
        return preferences
    }
}
