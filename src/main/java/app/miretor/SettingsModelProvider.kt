/*
 * A single getter that returns the current SettingsModel, which is non-null.
 */
package app.miretor

import com.dravarel.discovery.entity.settings.SettingsModel

/**
 * Gives the settings of the search on screen (the flights view model).
 */
interface SettingsModelProvider {
    fun getCurrentSettings(): SettingsModel
}
