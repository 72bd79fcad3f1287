package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainStorageFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return CredentialAvailabilityChecker(scope)
    }
}
