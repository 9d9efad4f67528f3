/*
 * A suspend block run in NotificationService's scope. The service parses the message's data map;
 * when that gives data, the block builds the notification and sends it with the data's id and its
 * received-analytics value.
 */
package notifications

import com.dravarel.discovery.app.service.NotificationService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Turns a pushed price-alert message into a notification and posts it; a message that makes no
 * notification is dropped.
 */
class HandleMessageCoroutine(
    private val service: NotificationService,
    private val remoteMessage: RemoteMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The block stops here on null, before anything is built.
        val data = service.getPriceAlertsNotificationData(remoteMessage.data) ?: return
        service.send(service.buildNotification(data), data.dataId, data.receivedAnalytics)
    }
}
