/*
 * Builds a DocumentRepository whose single constructor argument is resolved from the Koin scope by
 * type. Injection parameters are ignored.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.repository.DocumentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DocumentRepositoryFactory : (Scope, ParametersHolder) -> DocumentRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        DocumentRepository(scope.get())
}
