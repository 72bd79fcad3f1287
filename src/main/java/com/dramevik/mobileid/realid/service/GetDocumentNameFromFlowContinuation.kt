/*
 * Returns the document name of the first document stored for the given flow, or an empty string
 * when that flow has none.
 */
package com.dramevik.mobileid.realid.service

import kotlinx.coroutines.CoroutineScope

class GetDocumentNameFromFlowContinuation(
    private val documentDataService: DocumentDataService,
    private val flowName: String
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        documentDataService.repository.getDocumentsByFlow(flowName).firstOrNull()?.documentName
            ?: ""
}
