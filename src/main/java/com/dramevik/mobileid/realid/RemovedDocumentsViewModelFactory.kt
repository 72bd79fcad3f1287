/*
 * Creates a RealIDRemoveDocumentViewModel from two positional injection parameters: a document
 * number String at index 0 and a FlowType at index 1.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemovedDocumentsViewModelFactory : (Scope, ParametersHolder) -> RealIDRemoveDocumentViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RealIDRemoveDocumentViewModel {
        // This String is handed to the view model's argument named flow, not to a document-number
        // argument.
        val documentNumber = params.elementAt<String>(0, String::class)
        val flowType = params.elementAt<FlowType>(1, FlowType::class)
        return RealIDRemoveDocumentViewModel(
            resourcesProvider = scope.get(),
            service = scope.get(),
            flow = documentNumber,
            flowType = flowType
        )
    }
}
