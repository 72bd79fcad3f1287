/*
 * Creates a new TopicLogger with fixed tag and topic strings on each call.
 */
package sdk.internal

import app.log.TopicLogger

object NotificationsLoggerProvider {

    fun createLoginLogger(): TopicLogger = TopicLogger("mIdSdk.Notifications", "Login")
}
