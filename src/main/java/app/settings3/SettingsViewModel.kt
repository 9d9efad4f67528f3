/*
 * Keeps a SettingsModel in currentModel, whose writes go through a PropertyChangeHandler, along
 * with default settings and passenger limits that are computed on first use and three
 * BehaviorSubjects that start empty.
 */
package app.settings3

import android.content.Context
import app.airports.ActionDispatcher
import app.commons.flighttype.JsonConverter
import app.nav.flights.FlowCoordinator
import app.nav.flights.Navigator
import app.settings4.GetDefaultSettings
import app.ui.BaseViewModel
import app.ui.observers.PropertyChangeHandler
import com.dravarel.discovery.dataaccess.config.PaxRulesConfigDto
import com.dravarel.discovery.entity.settings.PaxRules
import com.dravarel.discovery.entity.settings.SettingsModel
import io.reactivex.subjects.BehaviorSubject
import logging.Logger
import usecase.ConfigurationProvider

class SettingsViewModel(
    @JvmField
    val context: Context,
    val settingsStore: ConfigurationProvider,
    @JvmField
    val flowNavigator: FlowCoordinator,
    val navigator: Navigator,
    val configProvider: AnalyticsTrackerDelegate,
    val getDefaultSettingsModel: GetDefaultSettings,
    model: SettingsModel
) : BaseViewModel() {

    /**
     * Computed on first read; the default lazy is synchronized, and if execute throws, the next
     * read tries again.
     */
    @JvmField
    val defaultSettingsModel: Lazy<SettingsModel> = lazy {
        getDefaultSettingsModel.execute()
    }

    @JvmField
    val modelSubject: BehaviorSubject<List<Any?>> = BehaviorSubject.create()
    @JvmField
    val stateSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    @JvmField
    val eventSubject: BehaviorSubject<Any> = BehaviorSubject.create()

    // Passenger limits from remote config, with built-in defaults when missing or unparsable
    @JvmField
    val paxRules: Lazy<PaxRules> = lazy {
        val key = "pax_rules_config"
        val paxRulesResult = runCatching {
            settingsStore
                .configurationRepository
                .remoteConfig
                .getString(key)
                .takeIf(String::isNotBlank)
                ?.let { JsonConverter.fromJson(PaxRulesConfigDto::class.java, it) as PaxRulesConfigDto }
        }
        val exception = paxRulesResult.exceptionOrNull()
        if (exception != null) {
            Logger.d(exception, "An error occurred while parsing remote config property: $key")
        }
        // The defaults 25 and 18 are used in three cases: a blank string, a read or parse failure
        // (logged above), or a DTO missing maxPax or maxInfant, since return@let null makes the
        // whole let null.
        paxRulesResult.getOrNull()?.let { paxRulesConfigDto ->
            PaxRules(
                paxRulesConfigDto.maxPax ?: return@let null,
                paxRulesConfigDto.maxInfant ?: return@let null
            )
        } ?: PaxRules(
            25,
            18
        )
    }

    var currentModel: SettingsModel by PropertyChangeHandler(7, model, this)

    init {
        // Property initializers run before this block, so the subjects and lazies already exist
        // when this assignment goes through the delegate.
        currentModel = model
        runInitializer(ActionDispatcher(this, 11))
    }
}
