/*
 * Koin factory that builds a DocumentDetailsLockoutHandler from two dependencies resolved from the
 * scope, ignoring any passed parameters.
 */
package app.credentials.details

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InteractorFactory : Function2<Scope, ParametersHolder, DocumentDetailsLockoutHandler> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = DocumentDetailsLockoutHandler(
        midSdkStatus = scope.get(),
        credentialsLockedService = scope.get()
    )
}
