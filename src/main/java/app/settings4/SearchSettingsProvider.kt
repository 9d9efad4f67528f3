package app.settings4

import app.airports.PreferencesHolder
import app.commons.flighttype.JsonConverter
import com.dravarel.discovery.entity.settings.SettingsModel

class SearchSettingsProvider(
    private val localSettingsRepository: PreferencesHolder,
    private val getValidatedDateRange: GetClampedDateRange,
    private val getDefaultSettingsModel: GetDefaultSettings,
) {

    /** Where the settings are stored, as the settings saver writes them. */
    val settingsStorage: PreferencesHolder get() = localSettingsRepository

    /**
     * Get current settings model with a validated date range, or the default model.
     */
    fun loadSearchModel(): SettingsModel {
        // A stored model always has its date range revalidated; a missing value or one that fails
        // to parse to a model falls back to the default.
        return localSettingsRepository.preferences.getString("searchModel", null)
            ?.let { try { JsonConverter.fromJson(SettingsModel::class.java, it) as? SettingsModel } catch (e: Exception) { null } }
            ?.let { model ->
                model.copy(
                    dateRange = getValidatedDateRange.execute(
                        model.dateRange,
                    )
                )
            }
            ?: getDefaultSettingsModel.execute()
    }
}
