package app.pushnotification

import app.navigation6.AttributeResolver
import app.notification.AppNotification

/**
 * What the push receiver needs to show a notification: the factory that builds it and the
 * resolver for its texts.
 */
class PushNotificationConfig(
    val appNotificationFactory: AppNotification.Factory,
    val attributeResolver: AttributeResolver,
)
