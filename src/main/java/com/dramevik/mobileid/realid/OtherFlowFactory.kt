/*
 * Builds the other complete-data view model for Koin from a DocumentInformation and a Boolean
 * supplied by the caller, with three constructor arguments resolved from the scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OtherFlowFactory : (Scope, ParametersHolder) -> RealIDOtherCompleteDataViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = createOtherFlow(scope, params)
    private fun createOtherFlow(scope: Scope, params: ParametersHolder) : RealIDOtherCompleteDataViewModel {
        // The DocumentInformation must come first and the Boolean second.
        val (information: DocumentInformation, flag: Boolean) = params
        return RealIDOtherCompleteDataViewModel(
            information,
            scope.get(),
            scope.get(),
            scope.get(),
            flag
        )
    }

}
