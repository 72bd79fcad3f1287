/*
 * Creates a RealIDGettingReadyViewModel from the configuration captured at construction, plus an
 * application status and an analytics sender resolved from the Koin scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GettingReadyViewModelFactory(private val configuration: RealIDConfiguration) : (Scope, ParametersHolder) -> RealIDGettingReadyViewModel {
    /**
     * No injection parameters are read, so callers need not pass any.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = RealIDGettingReadyViewModel(
        applicationStatus = scope.get(),
        configuration = configuration,
        realIDAnalyticsEventSender = scope.get()
    )
}
