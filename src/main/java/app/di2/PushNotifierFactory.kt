/*
 * Koin definition that builds a WelcomeNotificationFactory from the Android context and the
 * scope's NotificationManager, returned as Any.
 */
package app.di2

import android.app.NotificationManager
import app.notification.WelcomeNotificationFactory
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class PushNotifierFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        val instance = PushNotifierFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The manager is resolved first, so a missing NotificationManager definition makes Koin
        // throw before the Android context is read.
        val manager: NotificationManager = scope.get(NotificationManager::class, null, null)
        return WelcomeNotificationFactory(scope.androidContext(), manager)
    }
}
