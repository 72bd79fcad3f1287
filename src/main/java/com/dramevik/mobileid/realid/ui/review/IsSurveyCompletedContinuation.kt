package com.dramevik.mobileid.realid.ui.review

import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend function type so it can be passed where a block taking a scope and returning whether the
 * survey is done is expected; the scope argument is unused.
 */
class IsSurveyCompletedContinuation(
    private val service: RealIDReviewService
) : suspend (CoroutineScope) -> Boolean {

    // The survey counts as completed only when it is stored and its cached content is not blank.
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        service.documentDataService.isDocumentStored(DocumentInformation.survey()) &&
                withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher because the cache read may block; it is skipped
                    // entirely when the survey is not stored, since && short-circuits.
                    !service.cache.get(DocumentInformation.survey().fileName).isNullOrBlank()
                }
}
