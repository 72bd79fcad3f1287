/*
 * Koin definition function that builds a PendingRequestsLoader over the NotificationRepository
 * resolved from the scope; the parameters are ignored.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import notifications.NotificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDependencyFactory : Function2<Scope, ParametersHolder, PendingRequestsLoader> {
    override operator fun invoke(s: Scope, p: ParametersHolder): PendingRequestsLoader =
        PendingRequestsLoader(s.get(NotificationRepository::class, null, null))
}
