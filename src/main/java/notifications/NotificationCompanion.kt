package notifications

/** NotificationService's companion object; the service's constants stay on the service. */
class NotificationCompanion
