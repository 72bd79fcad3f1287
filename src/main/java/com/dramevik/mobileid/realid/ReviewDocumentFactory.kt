/*
 * Produces the passport review view model from two positional Koin parameters and two scope
 * services. Unlike PassportCompleteDataFactory, it resolves no trackers.
 */
package com.dramevik.mobileid.realid

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentViewModel
import resources.ResourceProvider

class ReviewDocumentFactory : (Scope, ParametersHolder) -> ReviewDocumentViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReviewDocumentViewModel {
        // Callers must pass DocumentInformation first and the Boolean second. For example,
        // parametersOf(info) alone leaves index 1 empty and the read fails, while swapped values
        // fail their cast.
        val documentInformation: DocumentInformation = parametersHolder.elementAt(0, DocumentInformation::class)
        val isFro: Boolean = parametersHolder.elementAt(1, Boolean::class)
        val documentDataService: DocumentDataService = scope.get(DocumentDataService::class, null, null)
        val resourceProvider: ResourceProvider = scope.get(ResourceProvider::class, null, null)
        return ReviewDocumentViewModel(
            resourceProvider,
            documentDataService,
            documentInformation,
            isFro
        )
    }
}
