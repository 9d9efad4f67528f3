/*
 * Reads the string map of a pushed message into a PriceAlertsNotificationEvent, resolves both
 * airports to names for the title, and formats the day, price and drop for the text. One id, built
 * from the subscription and departure, names the notification, goes into the /alert link and into
 * every analytics model. Received travels in the result, Clicked on the tap intent and Dismissed
 * on the delete intent, all from one local builder.
 */
package app.firebase

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.airports2.AirportDataSource
import app.analytics2.PriceAlertAnalytics
import app.analytics2.PriceAlertNotificationEvent
import app.commons.flighttype.JsonConverter
import app.deeplink.DeepLinkTarget
import app.notifications.NotificationData
import app.settings4.GetCurrencyCode
import com.dravarel.discovery.R
import com.dravarel.discovery.app.receiver.NotificationBroadcastReceiver
import com.dravarel.discovery.app.service.NotificationService
import com.dravarel.discovery.app.ui.splashscreen.SplashScreenActivity
import com.dravarel.discovery.entity.PriceAlertsNotificationEvent
import com.dravarel.discovery.presentation.flights.PriceAlertsAnalytics.NotificationModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Turns the data of a pushed price-drop message into the notification NotificationService posts;
 * no notification while price alerts are switched off or when the message lacks its route.
 * A tap opens the splash screen with the alert's /alert link data, a dismissal reaches
 * NotificationBroadcastReceiver; both carry the analytics model.
 */
class PriceAlertNotificationFactory(
    private val context: Context,
    private val airports: AirportDataSource,
    notificationTracker: Any?,
    directions: Any?,
    private val priceAlertsEnabled: ChartState,
    private val getCurrencyCode: GetCurrencyCode,
) {

    suspend operator fun invoke(data: Map<String, String>): NotificationData? {
        // Checked before any parsing, so nothing is read or resolved while alerts are off.
        if (!priceAlertsEnabled()) return null
        // An unparseable departure date or a non-numeric drop percentage becomes null rather than
        // failing.
        val event = PriceAlertsNotificationEvent(
            data["subscriptionId"],
            data["departureAirport"],
            data["arrivalAirport"],
            data["departureDate"]?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() },
            data["prices"]?.let { JsonConverter.fromJson(Map::class.java, it) as Map<String, Double>? },
            data["priceDropPercentage"]?.toIntOrNull(),
        )
        val origin = event.departureAirport ?: return null
        val destination = event.arrivalAirport ?: return null
        // A departure date that failed to parse ends here too, like a missing airport.
        val date = event.departureDate ?: return null
        // Shape "<subscriptionId>-<ISO date-time>"; the same subscription and departure always
        // give the same id.
        val notificationId = event.subscriptionId + "-" + date
        val currency = getCurrencyCode.defaultCurrency.execute().code
        // Null when the message has no prices or none in the user's currency; the text then leaves
        // the price empty.
        val price = event.prices?.get(currency)
        // Analytics always report the EUR price; leaving three days from today gives 3, a past
        // departure a negative count.
        fun model(type: PriceAlertNotificationEvent) = NotificationModel(
            type, notificationId, event.subscriptionId, origin, destination, date,
            event.prices?.get("EUR"), event.priceDropPercentage,
            ChronoUnit.DAYS.between(LocalDate.now(), date.toLocalDate()).toInt(),
        )
        // An airport the data source can't resolve keeps its IATA code in the title.
        val names = airports.resolveCodes(listOf(origin, destination)).associate { it.iataCode to it.name }
        val title = context.getString(
            R.string.price_alert_notification_title, names[origin] ?: origin, names[destination] ?: destination,
        )
        // For 123.4 in EUR the price reads "123.40 EUR", with the default locale's decimal
        // separator; a missing drop shows as 0.
        val text = context.getString(
            R.string.price_alert_notification_text, date.toLocalDate().toString(),
            if (price == null) "" else String.format("%.2f %s", price, currency), event.priceDropPercentage ?: 0,
        )
        // The link carries what the alert handler reads (origin, destination, date, notifId).
        val deepLink = Uri.Builder().path(DeepLinkTarget.Alert.path)
            .appendQueryParameter("origin", origin)
            .appendQueryParameter("destination", destination)
            .appendQueryParameter("date", date.toLocalDate().toString())
            .appendQueryParameter("notifId", notificationId)
            .build()
        val onClick = Intent(Intent.ACTION_VIEW, deepLink, context, SplashScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(NotificationService.KeyAlertAnalyticsModel, model(PriceAlertNotificationEvent.Clicked))
        val onDismiss = Intent(NotificationService.ActionPriceAlertDismissed, null, context, NotificationBroadcastReceiver::class.java)
            .putExtra(NotificationService.KeyAlertAnalyticsModel, model(PriceAlertNotificationEvent.Dismissed))
        // The int id is the string id's hash, so a later message for the same alert reuses it.
        return NotificationData(
            title, text, deepLink, notificationId.hashCode(), onClick, onDismiss,
            PriceAlertAnalytics.buildNotificationEvent(model(PriceAlertNotificationEvent.Received)),
        )
    }
}
