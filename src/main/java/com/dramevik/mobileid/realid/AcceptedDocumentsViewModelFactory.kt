/*
 * Creates a RealIDAcceptedDocumentsViewModel by combining the configuration captured at
 * construction, the accepted-documents arguments passed as injection parameters, and a service and
 * analytics sender resolved from the Koin scope.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsArgs
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AcceptedDocumentsViewModelFactory(private val configuration: RealIDConfiguration) :
    (Scope, ParametersHolder) -> RealIDAcceptedDocumentsViewModel {
    /**
     * Callers must pass an AcceptedDocumentsArgs at index 0, and elementAt fails if it is missing
     * or has another type. Both scope.get() calls resolve by the constructor's parameter types.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDAcceptedDocumentsViewModel {
        return RealIDAcceptedDocumentsViewModel(
            realIDAcceptedDocumentsData = params.elementAt(0, AcceptedDocumentsArgs::class),
            service = scope.get(),
            configuration = configuration,
            realIDAnalyticsEventSender = scope.get()
        )
    }
}
