/*
 * Koin factory for RealIDFeature, which is built from one RegistratorData resolved from the scope.
 * Injection parameters are ignored.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.featureregistry.RealIDFeature
import com.dramevik.mobileid.realid.featureregistry.RegistratorData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RealIdFeatureFactory : (Scope, ParametersHolder) -> RealIDFeature {
    override fun invoke(p1: Scope, p2: ParametersHolder): RealIDFeature {
        val registratorData: RegistratorData = p1.get()
        return RealIDFeature(registratorData)
    }
}
