/*
 * Turns the extras of a price-alert notification into a search deep link. handle requires origin
 * and destination IATA codes and a date in ISO yyyy-MM-dd form; when any of them is missing or the
 * date cannot be parsed, logError writes one log line and the result is an empty Maybe. Otherwise
 * onLaunchAvailable logs the notification's analytics event when the intent carries its parcelable
 * model. It then builds an airport-to-airport SearchModel on top of the stored search settings and
 * emits a single Home.Search link whose origin records the notification id.
 */
package app.alvolin

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.dravarel.discovery.app.deeplink.AppDeepLink
import com.dravarel.discovery.entity.LocationSelection
import com.dravarel.discovery.entity.search.SearchModel
import com.dravarel.discovery.entity.settings.DateRange
import com.dravarel.discovery.presentation.flights.PriceAlertsAnalytics.NotificationModel
import io.reactivex.Maybe
import logging.Logger
import app.settings4.SearchSettingsProvider
import org.threeten.bp.LocalDate
import app.analytics2.PriceAlertAnalytics

internal class PriceAlertDeepLinkHandler(
    private val getCurrentSettingsModel: SearchSettingsProvider,
    private val priceAlertsAnalytics: PriceAlertAnalytics
) : DeepLinkHandler {

    /**
     * The two nested lets make origin and destination both required, and a null from either falls
     * through to the outer elvis. Only the date cast and parse sit inside runCatching, so a
     * missing or malformed date goes to logError, while an exception thrown inside
     * onLaunchAvailable itself propagates to the caller.
     */
    override fun handle(extras: MutableMap<Any?, Any?>, intent: Intent): Maybe<AppDeepLink> =
        (extras["origin"] as String?)?.let { fromIata ->
            (extras["destination"] as String?)?.let { toIata ->

                runCatching { LocalDate.parse(extras["date"] as CharSequence?) }
                    .fold(
                        onSuccess = { onLaunchAvailable(fromIata, toIata, it, extras, intent) },
                        onFailure = { logError() }
                    )
            }
        } ?: logError()

    private fun onLaunchAvailable(
        fromIata: String,
        toIata: String,
        date: LocalDate,
        extras: Map<Any?, Any?>,
        intent: Intent
    ): Maybe<AppDeepLink> {
        val notifId = extras["notifId"] as String? ?: ""
        // The analytics event is sent only when the intent holds a NotificationModel under this
        // key; without it the search link is still built.
        getExtras<NotificationModel>(intent, "KeyAlertAnalyticsModel")?.let {
            priceAlertsAnalytics.logEvent(PriceAlertAnalytics.buildNotificationEvent(it))
        }

        // Starts from the user's current settings but narrows the range to the alert date, e.g.
        // 2024-05-17 to 2024-05-17.
        val model = getCurrentSettingsModel
            .loadSearchModel()
            .copy(dateRange = DateRange(date, date)).let { settings ->
                SearchModel(
                    origin = LocationSelection.AirportSelection(fromIata),
                    destination = LocationSelection.AirportSelection(toIata),
                    settings = settings
                )
            }

        return Maybe.just(AppDeepLink.Home.Search(model, AppDeepLink.Origin.PriceAlert(notifId)))
    }

    @Suppress("DEPRECATION")
    private inline fun <reified T : Parcelable> getExtras(intent: Intent, key: String): T? {
        // From API 34 the typed getParcelableExtra overload is used; older versions use the
        // deprecated untyped one, where the safe cast turns a parcelable of another type into
        // null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(key, T::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(key) as? T
        }
    }

    /**
     * Every failure path in handle ends here, so a missing or bad parameter yields no deep link at
     * all.
     */
    private fun logError(): Maybe<AppDeepLink> {
        Logger.log("Price Alerts deep link notification sent without parameter")
        return Maybe.empty()
    }
}
