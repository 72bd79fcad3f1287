/*
 * Koin factory function producing a JurisdictionResetter, with its service argument resolved from
 * the scope by that parameter's declared type.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.JurisdictionResetter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalStoreFactory: (Scope, ParametersHolder) -> JurisdictionResetter {
    override fun invoke(scope: Scope, params: ParametersHolder) = createLocalStoreRepository(scope, params)

    private fun createLocalStoreRepository(scope: Scope, params: ParametersHolder) =
        JurisdictionResetter(
            service = scope.get()
        )




}
