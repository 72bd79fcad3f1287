/*
 * Koin factory creating a KeyHandleStore around the GluuStorage resolved from the scope.
 */
package app.alsavex

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import api.session.KeyHandleStore
import app.u2f.GluuStorage

@Suppress("ObjectLiteralToLambda")
internal val RepositoryFactory: (Scope, ParametersHolder) -> KeyHandleStore = object : (Scope, ParametersHolder) -> KeyHandleStore {
    // The incoming parameters are ignored; both the lookup qualifier and parameters are null.
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeyHandleStore =
            KeyHandleStore(scope.get(GluuStorage::class, null, null))
}
