/*
 * Koin factory that builds a GluuStorageService around the GluuStorage instance resolved from the
 * scope it is called with.
 */
package app.alsavex

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.u2f.GluuStorage
import app.u2f.GluuStorageService

@Suppress("ObjectLiteralToLambda")
internal val ClientFactory: (Scope, ParametersHolder) -> GluuStorageService = object : (Scope, ParametersHolder) -> GluuStorageService {
    // Qualifier and parameters are passed as null, so the unqualified GluuStorage definition is
    // used; the incoming parameters are ignored.
    override fun invoke(scope: Scope, parameters: ParametersHolder): GluuStorageService =
            GluuStorageService(scope.get(GluuStorage::class, null, null))
}
