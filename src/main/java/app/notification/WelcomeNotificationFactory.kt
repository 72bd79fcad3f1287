/*
 * Creates WelcomeNotification instances with a fresh random id on each call, so separate
 * notifications usually do not replace one another.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import kotlin.random.Random

class WelcomeNotificationFactory(
    private val context: Context,
    private val notificationManager: NotificationManager
): AppNotification.Factory {

    override fun create(title: String, message: String, data: Map<String, String>): AppNotification {
        return WelcomeNotification(context, notificationManager, Random.nextInt(), title, message, data)
    }
}
