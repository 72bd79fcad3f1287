/*
 * Koin definition that builds a DefaultChannelHolder from the scope's NotificationManager and
 * ResourcesProvider, returned typed as Any.
 */
package app.di2

import android.app.NotificationManager
import app.navigation6.ResourcesProvider
import app.notification.channel.DefaultChannelHolder
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class NotificationChannelFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        val instance = NotificationChannelFactory()
    }

    /**
     * Both lookups use no qualifier or parameters; a NotificationManager definition must already
     * exist in the scope or Koin throws here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        DefaultChannelHolder(
            scope.get(NotificationManager::class, null, null),
            scope.get(ResourcesProvider::class, null, null),
        )
}
