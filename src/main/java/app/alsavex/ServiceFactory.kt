/*
 * Koin factory creating a GluuStorageReader on top of the GluuStorageService resolved from the
 * scope.
 */
package app.alsavex

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import api.session.GluuStorageReader
import app.u2f.GluuStorageService

@Suppress("ObjectLiteralToLambda")
internal val ServiceFactory: (Scope, ParametersHolder) -> GluuStorageReader = object : (Scope, ParametersHolder) -> GluuStorageReader {
    // The parameters are unused; resolution fails if no GluuStorageService definition is
    // registered.
    override fun invoke(scope: Scope, parameters: ParametersHolder): GluuStorageReader =
            GluuStorageReader(scope.get(GluuStorageService::class, null, null))
}
