/*
 * Creates the scan view model from one positional DocumentInformation parameter and the
 * DocumentDataService resolved from the scope.
 */
package com.dramevik.mobileid.realid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.RealIDScanViewModel

class ScanComponentFactory : (Scope, ParametersHolder) -> RealIDScanViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RealIDScanViewModel {
        val documentInformation: DocumentInformation = parametersHolder.elementAt(0, DocumentInformation::class)
        // The service is resolved while the constructor arguments are evaluated, after the
        // parameter has been read. A missing parameter therefore fails before any scope lookup.
        return RealIDScanViewModel(
            scope.get<DocumentDataService>(DocumentDataService::class, null, null),
            documentInformation
        )
    }
}
