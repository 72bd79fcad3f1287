package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DatabaseModuleDefinition's CredentialsDatabaseDependencies: the database, key manager, client
 * scope, key reference source, JSON parser and credential cache, each resolved by its type.
 */
internal object DatabaseBasedModule : (Scope, ParametersHolder) -> CredentialsDatabaseDependencies {
    override fun invoke(scope: Scope, params: ParametersHolder): CredentialsDatabaseDependencies =
        CredentialsDatabaseDependencies(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
