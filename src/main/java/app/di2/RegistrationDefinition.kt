/*
 * Koin definition that produces an EmptyWalletStatus from the userData and pendingStatusService
 * beans.
 */
package app.di2

import app.mid.EmptyWalletStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of [EmptyWalletStatus] in the registration module.
 */
object RegistrationDefinition : (Scope, ParametersHolder) -> EmptyWalletStatus {
    override fun invoke(scope: Scope, params: ParametersHolder): EmptyWalletStatus {
        // scope.get() takes no class argument here, so Koin infers each type from the matching
        // constructor parameter.
        return EmptyWalletStatus(
            userData = scope.get(),
            pendingStatusService = scope.get(),
        )
    }
}
