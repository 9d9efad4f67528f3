/*
 * Reads and parses the property on every call and caches nothing. A blank value gives false
 * without logging. A parsed config returns its isEnabled flag.
 */
package app.firebase

import app.commons.flighttype.JsonConverter
import com.dravarel.discovery.dataaccess.config.PriceAlertsConfigDto
import logging.Logger
import usecase.ConfigurationObserver

/** Whether price alerts are offered, from the remote config property price_alerts_config. */
class ChartState(private val configurationObserver: ConfigurationObserver) {

    suspend operator fun invoke(): Boolean {
        val remoteConfig = configurationObserver.configurationRepository.remoteConfig
        // runCatching also catches a failing getString, so any error is logged under the parsing
        // message and the answer falls back to false.
        val parsed = runCatching {
            remoteConfig.getString("price_alerts_config").takeUnless { it.isBlank() }?.let {
                JsonConverter.fromJson(PriceAlertsConfigDto::class.java, it) as PriceAlertsConfigDto
            }
        }
        parsed.exceptionOrNull()?.let {
            Logger.logError(it, "An error occurred while parsing remote config property: price_alerts_config")
        }
        return parsed.getOrNull()?.isEnabled ?: false
    }
}
