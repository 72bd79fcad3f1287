/*
 * Builds the permanent resident card complete-data view model for Koin. invoke hands off to a
 * private builder, which reads one parameter from the caller and resolves the other constructor
 * arguments from the scope by their declared types.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompleteDataFactory: (Scope, ParametersHolder) -> RealIDPermanentResidentCardCompleteDataViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = createCompleteDataFlow(scope, params)
    private fun createCompleteDataFlow(scope: Scope, params: ParametersHolder) : RealIDPermanentResidentCardCompleteDataViewModel {
        // Parameters are read by position. The caller must pass a DocumentInformation first when
        // it requests this view model.
        val (information: DocumentInformation) = params
        val service: DocumentDataService = scope.get()
        return RealIDPermanentResidentCardCompleteDataViewModel(
            scope.get(),
            service,
            information,
            scope.get()
        )
    }

}
