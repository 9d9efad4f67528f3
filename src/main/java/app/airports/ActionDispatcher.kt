/*
 * Turns one input value into a result for one of many unrelated callbacks, picked by kind:
 * currency and airport mapping, database loading steps, settings edits, history clicks, string
 * helpers and cancellation. invoke(Any?) handles kinds 0 to 16 and sends every other kind to
 * invoke(Throwable). The list-mapping kinds 0 and 2 go on to mapItems, which switches on kind
 * again. The same target field is read as a different type in each branch, so an instance only
 * works with the input type its kind expects; any other type fails with a ClassCastException.
 */
package app.airports

import app.airportdata.AirportsUpdateUseCase
import app.airportdata.DatabaseTask
import app.airportdata.LocalDatabaseSetup
import app.airportdata.UpdateLocalDatabase
import app.airports3.UpdateModel
import app.analytics.AnalyticsEvent
import app.analytics.UserAction
import app.calendar.CalendarViewModel
import app.calendar.NullableDateRange
import app.dispatch2.ActivityProvider
import app.state2.FeatureState as ButtonState
import app.airports.CountriesImporter
import app.entity.CurrencyEntity
import app.analytics2.FlightResultsState as FlightsState
import app.history.AirportHistoryItem
import app.history4.HistoryClick
import app.history4.HistoryItem
import app.history4.HistoryViewModel
import app.history4.SearchClickHandler
import logging.Logger
import app.nav.flights.CalendarAction
import app.nav.flights.Back
import app.nav.flights.Navigator
import app.nav.flights.SettingsAccepted
import viewmodel.CurrencyCodesViewModel as PickerViewModel
import app.settings3.BaseAction
import app.settings3.CurrencyAction
import app.settings3.DatesAction
import app.settings3.FlightTypeAction
import app.settings3.PassengersAction
import com.dravarel.discovery.entity.PaxType
import app.settings3.SettingsViewModel
import app.settings3.ThrottledApplyAction
import app.settings3.ThrottledCancelAction
import app.settings3.ThrottledRefreshAction
import app.settings3.ThrottledResetAction
import app.settings3.TripLengthAction
import app.settings4.CurrencyOptions as AppLocale
import app.widget.WidgetState
import app.ui.execute
import com.google.android.gms.tasks.CancellationTokenSource
import com.dravarel.discovery.dataaccess.api.model.CurrencyResponse
import com.dravarel.discovery.entity.Airport
import com.dravarel.discovery.entity.AirportsHistoryData
import com.dravarel.discovery.entity.MapLocationSelection
import com.dravarel.discovery.entity.MapLocationSelectionModel
import com.dravarel.discovery.entity.RouteDirection
import com.dravarel.discovery.entity.settings.PaxSettings
import com.dravarel.discovery.entity.settings.SettingsModel
import com.dravarel.discovery.entity.settings.TripLengthSettings
import com.dravarel.discovery.presentation.flights.FlightsStrategy
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Cancellable
import java.util.Currency
import location.DataSyncTask
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.MatchGroupCollection
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Several small callbacks sharing one class; [kind] selects which one runs on [target].
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Any? {
        // The target is read into a local once, and each branch casts it to the type it needs.
        val target = this.target
        return when (kind) {
            0 -> mapItems(item as List<*>)
            1 -> {
                val completable: Completable
                // The input is the count of countries already stored. Any count above zero gives a
                // Completable that is already complete; zero or a negative count runs the import
                // from file instead. For example, 0 starts the import and 250 skips it.
                if ((item as Number).toInt() > 0) {
                    Logger.info("Countries already loaded, no need for update...")
                    completable = Completable.complete()
                } else {
                    Logger.info("Countries in memory are empty, running update from file")
                    val repository = (target as DataSyncTask).source as CountriesImporter
                    completable = repository.databaseTransaction.executeAsync(ActivityProvider(repository, 22))
                }
                completable
            }
            2 -> mapItems(item as List<*>)
            3 -> {
                val error = item as Throwable
                Logger.error(error, "DB initialization failed, loading airports manually")
                val loader = target as LocalDatabaseSetup
                // andThen starts the airports update only after the DatabaseTask action has
                // finished, so the two steps always run in this order. If the first step throws,
                // the update never runs.
                val completable = Completable.fromAction(DatabaseTask(loader, 1))
                completable.andThen((loader.updateAirports.get() as AirportsUpdateUseCase).execute())
            }
            4 -> {
                val airports = item as List<Airport>
                val store = (target as UpdateLocalDatabase).localOriginsRepository
                // rxCompletable wraps the suspending refreshAll call as a Completable, so nothing
                // is written until the Completable is subscribed.
                rxCompletable(EmptyCoroutineContext) { store.refreshAll(airports) }
            }
            5 -> {
                val flag = item as Boolean
                (target as WidgetState).copy(isEnabled = flag)
            }
            6 -> {
                val history = item as List<AirportsHistoryData>
                val model = target as UpdateModel
                val historyItems = ArrayList<AirportHistoryItem>()
                for (data in history) {
                    // Each history record is wrapped with the flag false. Order is kept, and an
                    // empty history gives an empty list paired with the model.
                    historyItems.add(AirportHistoryItem(data, false))
                }
                Pair(model, historyItems)
            }
            7 -> {
                val state = item as FlightsState
                val strategy = target as FlightsStrategy
                Pair(strategy, state)
            }
            8 -> {
                val selection = item as MapLocationSelection
                val direction = target as RouteDirection
                MapLocationSelectionModel(selection, direction)
            }
            9 -> {
                val range = item as NullableDateRange
                val originalDateRange = (target as CalendarViewModel).selection
                // The button is enabled only while the picked range differs from the calendar's
                // current selection; picking the same range again disables it.
                if (range != originalDateRange) ButtonState.ENABLED else ButtonState.DISABLED
            }
            10 -> {
                (target as PickerViewModel).currencyCodes.onNext(item as List<*>)
                // The codes are pushed into the view model's subject, so this branch returns only
                // Unit.
                Unit
            }
            11 -> {
                val viewModel = target as SettingsViewModel
                when (val itEvent = item as BaseAction) {
                    // Each throttled action is matched against its shared instance, so only identity
                    // decides which branch runs; each navigation branch also logs its own
                    // analytics event.
                    ThrottledRefreshAction.INSTANCE -> {
                        (viewModel.navigator as Navigator).navigate(Back.INSTANCE)
                        viewModel.configProvider.logEvent(AnalyticsEvent("settings_currency_clicked"))
                    }
                    ThrottledResetAction.INSTANCE -> {
                        (viewModel.navigator as Navigator).navigate(CalendarAction(viewModel.currentModel.dateRange))
                        viewModel.configProvider.logEvent(AnalyticsEvent("settings_trip_range_clicked"))
                    }
                    ThrottledApplyAction.INSTANCE -> {
                        // The current settings are replaced with the default model, so every
                        // earlier change in this session is lost.
                        viewModel.currentModel = viewModel.defaultSettingsModel.value as SettingsModel
                        viewModel.configProvider.logEvent(AnalyticsEvent("settings_clear_clicked"))
                    }
                    ThrottledCancelAction.INSTANCE -> {
                        viewModel.flowNavigator.navigate(SettingsAccepted(viewModel.currentModel))
                        viewModel.configProvider.logEvent(AnalyticsEvent(UserAction.SELECTED.encode("settings")))
                    }
                    is FlightTypeAction -> {
                        // The one-way flag is always written, even when it has not changed.
                        viewModel.currentModel = viewModel.currentModel.copy(isOneWay = itEvent.isOneWay)
                    }
                    is TripLengthAction -> {
                        // TripLengthSettings takes the minimum first and the maximum second.
                        val tripLength = TripLengthSettings(itEvent.minValue, itEvent.maxValue)
                        // currentModel is reassigned only when the new range differs, so an equal
                        // range leaves the model untouched. The date and currency branches below
                        // follow the same rule.
                        if (tripLength != viewModel.currentModel.tripLengthSettings) {
                            viewModel.currentModel = viewModel.currentModel.copy(tripLengthSettings = tripLength)
                        }
                    }
                    is PassengersAction -> {
                        val value = itEvent.value
                        var pax = viewModel.currentModel.paxSettings
                        // All four counts start from the current settings, so only the count of
                        // the chosen type changes, apart from the adult case below.
                        var adultCount = pax.adult
                        var teenCount = pax.teen
                        var childCount = pax.child
                        var infantCount = pax.infant
                        when (itEvent.paxType) {
                            PaxType.ADULT -> {
                                // infants can't outnumber adults
                                if (value < infantCount) {
                                    // For example, with 3 adults and 2 infants, setting adults to
                                    // 1 also lowers infants to 1. Only this branch adjusts another
                                    // count; the teen, child and infant branches write their value
                                    // alone.
                                    infantCount = value
                                }
                                adultCount = value
                            }
                            PaxType.TEEN -> teenCount = value
                            PaxType.CHILD -> childCount = value
                            PaxType.INFANT -> infantCount = value
                        }
                        // A new PaxSettings is built from the four counts, in the order adult,
                        // teen, child, infant.
                        pax = PaxSettings(adultCount, teenCount, childCount, infantCount)
                        viewModel.currentModel = viewModel.currentModel.copy(paxSettings = pax)
                    }
                    is DatesAction -> {
                        if (viewModel.currentModel.dateRange != itEvent.newDateRange) {
                            viewModel.currentModel = viewModel.currentModel.copy(dateRange = itEvent.newDateRange)
                        }
                    }
                    is CurrencyAction -> {
                        if (viewModel.currentModel.currency != itEvent.selectedCurrency) {
                            viewModel.currentModel = viewModel.currentModel.copy(currency = itEvent.selectedCurrency)
                        }
                    }
                }
                Unit
            }
            12 -> {
                val model = item as UpdateModel
                val request = target
                // The target is passed through untyped as the first element of the pair.
                Pair(request, model)
            }
            13 -> {
                val click = item as HistoryClick
                val viewModel = target as HistoryViewModel
                // If the view model has no items yet, the click does nothing. position must be a
                // valid index into the list.
                val items = viewModel.items.value as List<HistoryItem>?
                if (items != null) {
                    val position = click.position
                    // A null or non-HistoryItem entry at that position also ends the click with no
                    // effect.
                    val historyItem = items[position] as? HistoryItem
                    if (historyItem != null) {
                        val searchHistory = historyItem.entry.searchHistory
                        // The search model is built from the clicked entry's history. The handler
                        // gets the position and the full list so that it can act on the result.
                        viewModel.execute(
                            bd.j_2.M0(viewModel.searchRepository.createSearchModel(searchHistory)),
                            SearchClickHandler(viewModel, position, items)
                        )
                    }
                }
                Unit
            }
            // element formatter of a collection that may contain itself
            14 -> if (item === (target as AbstractCollection<*>)) "(this Collection)" else item.toString()
            // The input is the group index; index 0 is the whole match, and a group that did not
            // match gives null.
            15 -> (target as MatchGroupCollection)[(item as Number).toInt()]
            // The IntRange end is inclusive; for example, "abcdef" with 1..3 gives "bcd".
            16 -> (target as CharSequence).substring(item as IntRange)
            else -> {
                // Every kind not handled above treats the input as a Throwable and returns Unit.
                invoke(item as Throwable)
                Unit
            }
        }
    }

    fun invoke(error: Throwable) {
        val target = this.target
        // Only kind decides the action here; the error itself is not read.
        when (kind) {
            // The continuation resumes with a successful Unit whatever error was passed in.
            17 -> (target as kotlin.coroutines.Continuation<Unit>).resumeWith(Result.success(Unit))
            18 -> (target as Disposable).dispose()
            19 -> (target as Cancellable).cancel()
            else -> (target as CancellationTokenSource).cancel()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun mapItems(list: List<*>): List<*> {
        val target = this.target
        return when (kind) {
            // Each currency response becomes a CurrencyEntity with the same ten fields in the same
            // order, so the list keeps its length and order.
            0 -> (list as List<CurrencyResponse>).map { response ->
                CurrencyEntity(
                    response.code, response.symbol,
                    response.name, response.negSuffix,
                    response.posSuffix, response.negPrefix,
                    response.posPrefix, response.decimalSeparator,
                    response.thousandSeparator, response.decimalPlaces
                )
            }
            else -> {
                // This branch serves kind 2. Each code must be a valid ISO 4217 code, because
                // Currency.getInstance throws IllegalArgumentException for an unknown one.
                val appLocale = target as AppLocale
                (list as List<String>).map { code ->
                    val displayName = Currency.getInstance(code).getDisplayName(appLocale.locale)
                    com.dravarel.discovery.entity.Currency(code, displayName)
                }
            }
        }
    }
}
