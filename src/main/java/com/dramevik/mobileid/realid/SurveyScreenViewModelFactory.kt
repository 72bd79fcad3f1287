/*
 * Creates a RealIDSurveyViewModel around a SurveyWebViewAdapter supplied by the caller, with a
 * service and an analytics sender resolved from the Koin scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyViewModel
import com.dramevik.mobileid.realid.ui.survey.SurveyWebViewAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveyScreenViewModelFactory : (Scope, ParametersHolder) -> RealIDSurveyViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDSurveyViewModel {
        // The adapter must be passed at index 0 because it is read from the parameters, not from
        // the scope.
        val surveyWebViewAdapter = params.elementAt<SurveyWebViewAdapter>(0, SurveyWebViewAdapter::class)
        return RealIDSurveyViewModel(
            webViewAdapter = surveyWebViewAdapter,
            service = scope.get(),
            realIDAnalyticsEventSender = scope.get()
        )
    }
}
