/*
 * Returns the number of the first document the repository finds for the given flow and name, or 0
 * when no such document exists.
 */
package com.dramevik.mobileid.realid.service

import kotlinx.coroutines.CoroutineScope

class LastDocumentNumberCoroutine(
    val documentDataService: DocumentDataService,
    val documentInformation: DocumentInformation
) : suspend (CoroutineScope) -> Int {
    override suspend operator fun invoke(scope: CoroutineScope): Int =
        documentDataService.repository
            .findFirstDocumentByName(documentInformation.flowName, documentInformation.documentName)
            ?.documentNumber
            ?: 0
}
