/*
 * Invoked as a suspend function with an unused scope, it returns the name and number of each
 * scanned document in one flow, in list order.
 */
package com.dramevik.mobileid.realid.service

import kotlinx.coroutines.CoroutineScope

class DocumentNamesCoroutine(
    val documentDataService: DocumentDataService,
    val flowName: String
) : suspend (CoroutineScope) -> List<Pair<String, Int>> {
    override suspend operator fun invoke(scope: CoroutineScope): List<Pair<String, Int>> {
        val documents = documentDataService.repository.getDocumentsByFlow(flowName).filter { it.isScanned }
        return documents.map { Pair(it.documentName, it.documentNumber) }
    }
}
