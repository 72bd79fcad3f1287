/*
 * Koin definition that builds MiviNixRequests from a RealIdApi client made by the scope's
 * ApiClient and from the scope's ApplicationData.
 */
package app.config6

import app.model.ApplicationData
import app.mivinix.MiviNixRequests
import api.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.api.RealIdApi

/**
 * Definition used for MiviNixRequests dependency
 */
object RenewalControllerDefinition : Function2<Scope, ParametersHolder, MiviNixRequests> {
    /**
     * Parameters are ignored; ApiClient and ApplicationData must both be registered, or the lookup
     * fails.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MiviNixRequests =
        MiviNixRequests(
            scope.get<ApiClient>().create(RealIdApi::class.java),
            scope.get<ApplicationData>()
        )
}
