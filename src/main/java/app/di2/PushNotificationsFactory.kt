/*
 * Koin factory for a PushTokenReceiver that wires it to five collaborators from the scope: event
 * tracking, notification channels, session flags, push settings and the push notification config.
 */
package app.di2

import app.analytics3.EventTracker
import app.notification.channel.ChannelProvider
import app.midsdk.PushSettingsSource
import app.pushnotification.PushNotificationConfig
import app.pushnotification.PushTokenReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.flags.SessionFlags

object PushNotificationsFactory : Function2<Scope, ParametersHolder, PushTokenReceiver> {
    override fun invoke(scope: Scope, params: ParametersHolder): PushTokenReceiver {
        // All five types must be defined in the scope before this runs, and the params holder is
        // ignored.
        return PushTokenReceiver(
            analytics = scope.get<EventTracker>(),
            channelProvider = scope.get<ChannelProvider>(),
            sessionFlags = scope.get<SessionFlags>(),
            pushSettingsSource = scope.get<PushSettingsSource>(),
            pushNotificationConfig = scope.get<PushNotificationConfig>(),
        )
    }
}
