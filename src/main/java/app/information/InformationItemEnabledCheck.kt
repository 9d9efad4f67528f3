package app.information

import app.airports.SharedPreferencesWrapper
import app.commons.flighttype.JsonConverter
import app.scheduling.PreferenceDispatchers
import com.dravarel.discovery.dataaccess.config.InformationItemConfigDto
import com.dravarel.discovery.entity.config.InformationItemConfig
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import usecase.ConfigurationProvider

/**
 * Class that decides if the information item should be visible or not
 */
class InformationItemEnabledCheck(private val dependencies: PreferenceDispatchers) : SuspendCondition {
    /**
     * Method that decides if the information item should be visible or not:
     * hidden once dismissed, otherwise taken from the remote config (enabled by default)
     */
    override suspend fun isTrue(coroutineScope: CoroutineScope): Boolean = with(dependencies) {
        val informationDismissed = (preferences as SharedPreferencesWrapper).preferences.getBoolean("INFORMATION_DISMISSED", false)

        // A dismissal wins over the remote config, so the item stays hidden even if the config
        // enables it.
        if (informationDismissed) {
            false
        } else {
            val remoteConfig = (dispatcher as ConfigurationProvider).configurationRepository.remoteConfig
            val informationItemConfigResult = runCatching {
                // A blank value counts as absent and skips parsing; a parse failure is logged and
                // treated the same way.
                remoteConfig.getString("information_item_config").takeIf(String::isNotBlank)?.let {
                    JsonConverter.fromJson(InformationItemConfigDto::class.java, it) as InformationItemConfigDto
                }
            }.onFailure { ex ->
                Logger.d(
                    ex,
                    "An error occurred while parsing remote config property: ${"information_item_config"}"
                )
            }
            // A missing, unparsable or null isEnabled value falls back to enabled, so the item
            // shows by default.
            val informationItemConfig =
                (informationItemConfigResult.getOrNull()
                    ?.run { isEnabled?.let { InformationItemConfig(it) } }) ?: InformationItemConfig(true)
            informationItemConfig.isEnabled
        }
    }
}
