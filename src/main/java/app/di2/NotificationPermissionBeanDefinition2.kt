/*
 * Koin definition that wraps a cache, resolved by type from the calling scope, in a
 * NotificationPermissionStore; runtime parameters are never read.
 */
package app.di2

import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationPermissionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationPermissionBeanDefinition2 : Function2<Scope, ParametersHolder, NotificationPermissionStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationPermissionStore = NotificationPermissionStore(
        cache = scope.get(),
    )
}
