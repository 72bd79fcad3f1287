package app.di2

import android.app.NotificationManager
import app.notification.WelcomeNotificationFactory
import org.koin.core.parameter.ParametersHolder as a_2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class PushNotifierFactory : Lambda<Any>(2), Function2<Scope, a_2, Any> {
    companion object {
        val instance = PushNotifierFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: a_2): Any {
        val manager: NotificationManager = scope.get(NotificationManager::class, null, null)
        return WelcomeNotificationFactory(scope.androidContext(), manager)
    }
}
