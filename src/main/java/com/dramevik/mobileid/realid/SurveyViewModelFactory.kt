/*
 * Creates a SurveyViewModel around the caller's RealIDCredentialViewModel and a ConfigService
 * built on each call. That service wraps a RealIdConfigApi made by the scope's ApiClient, imported
 * here as ApiFactory.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.survey.SurveyViewModel
import com.dramevik.mobileid.realid.api.RealIdConfigApi
import com.dramevik.mobileid.realid.service.ConfigService
import api.ApiClient as ApiFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveyViewModelFactory : (Scope, ParametersHolder) -> SurveyViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SurveyViewModel {
        val realIDCredentialViewModel =
            params.elementAt<RealIDCredentialViewModel>(0, RealIDCredentialViewModel::class)
        // ConfigService is not taken from Koin. A new one is constructed on each invocation from
        // the API client's create result.
        return SurveyViewModel(
            configService = ConfigService(scope.get<ApiFactory>().create(RealIdConfigApi::class.java)),
            realIDCredentialViewModel = realIDCredentialViewModel
        )
    }
}
