/*
 * Builds a CongratulationsViewModel for Koin from the ApplicationData resolved in the given scope.
 * The passed parameters are ignored, so the view model depends only on what the scope provides.
 */
package com.dramevik.mobileid.realid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel

class CongratulationsFactory : (Scope, ParametersHolder) -> CongratulationsViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CongratulationsViewModel {
        val applicationData: ApplicationData = scope.get(ApplicationData::class, null, null)
        return CongratulationsViewModel(applicationData)
    }
}
