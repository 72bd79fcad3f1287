/*
 * Builds the PushNotificationConfig that PushTokenReceiver takes, from an AppNotification.Factory
 * and an AttributeResolver resolved in the scope.
 */
package app.di2

import app.notification.AppNotification
import app.pushnotification.PushNotificationConfig
import app.navigation6.AttributeResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushRegistrationFactory : Function2<Scope, ParametersHolder, PushNotificationConfig> {
    override fun invoke(scope: Scope, params: ParametersHolder): PushNotificationConfig {
        // AppNotification.Factory is the nested Factory type, so it is requested by its qualified
        // name.
        return PushNotificationConfig(
            appNotificationFactory = scope.get<AppNotification.Factory>(),
            attributeResolver = scope.get<AttributeResolver>(),
        )
    }
}
