/*
 * Builds the three rows of an application review (scanned documents, survey questions and
 * signature), each with a title, subtitle, completion flag, status label and navigation command.
 * Completion checks and document names come from the document data service and a key-value cache,
 * read on the IO dispatcher. Text comes from the resources provider. getApplicationReview is the
 * only public entry, and it calls the private helpers one after another, so the rows reflect
 * stored state at the moment of the call.
 */
package com.dramevik.mobileid.realid.ui.review

import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import app.navigation6.ResourcesProvider as ResourceProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.repository.documentInformationFilter
import com.dramevik.mobileid.realid.repository.documentInformationTypeFilter
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore
import navigation.NavigationCommand

class RealIDReviewService(
    private val resourcesProvider: ResourceProvider,
    val documentDataService: DocumentDataService,
    val cache: KeyValueStore
) {

    /**
     * Rows always come back in this fixed order. Each helper call is awaited before listOf runs,
     * so the list is one snapshot built by sequential reads.
     */
    suspend fun getApplicationReview(): List<Review> {
        return listOf(
            createReviewItem(
                R.string.mid_wl_real_id_review_scanned_documents,
                getScannedDocumentNames(),
                isDocumentPackageCompleted(),
                R.string.mid_wl_real_id_review_application_scanned,
                NavigationCommand.NavigateEvent(
                    ActionOnlyNavDirections(R.id.toScannedDocuments)
                )
            ),
            createReviewItem(
                R.string.mid_wl_real_id_review_survey_questions,
                resourcesProvider.getString(R.string.mid_wl_real_id_review_survey_questions_subtitle),
                isSurveyCompleted(),
                R.string.mid_wl_real_id_review_application_completed,
                NavigationCommand.NavigateEvent(
                    ActionOnlyNavDirections(R.id.toSurveyQuestions)
                )
            ),
            createReviewItem(
                R.string.mid_wl_real_id_review_application_signature,
                resourcesProvider.getString(R.string.mid_wl_real_id_review_application_signature_subtitle),
                isSignatureCompleted(),
                R.string.mid_wl_real_id_review_application_signed,
                NavigationCommand.NavigateEvent(
                    ReviewFragmentDirections.ToApplicationSignature()
                )
            )
        )
    }

    private suspend fun getScannedDocumentNames(): String {
        return withContext(Dispatchers.IO) {
            // Each status is mapped to its document information, and entries matching either
            // filter are dropped. The rest are joined by display name with ", ", so two remaining
            // documents give "A, B".
            val scannedDocuments = documentDataService.getStatuses()
                .map { it.documentInformation }
                .filterNot(documentInformationFilter())
                .filterNot(documentInformationTypeFilter)
                .joinToString(", ") { DocumentInformation.getDisplayName(it, resourcesProvider) }
            // If no document is left after the filters, the string becomes empty and the generic
            // subtitle is used instead.
            scannedDocuments.ifEmpty {
                resourcesProvider.getString(R.string.mid_wl_real_id_review_scanned_documents_subtitle)
            }
        }
    }

    private suspend fun isDocumentPackageCompleted(): Boolean {
        return withContext(Dispatchers.IO) {
            documentDataService.isApplicationComplete()
        }
    }

    private suspend fun isSignatureCompleted(): Boolean {
        return withContext(Dispatchers.IO) {
            val information = DocumentInformation.signatureDocument()
            documentDataService.isDocumentStored(information)
        }
    }

    private suspend fun isSurveyCompleted(): Boolean {
        // The survey counts as done when the cache holds a qualifying answer or the application
        // was already submitted. Because of the short-circuit, the submitted flag is read only
        // when no cached answer qualifies.
        return withContext(Dispatchers.IO) { isSurveyInCache() || isApplicationSubmitted() }
    }

    private suspend fun isApplicationSubmitted(): Boolean {
        return withContext(Dispatchers.IO) {
            // Only a stored value equal to true counts. A null from getOrNull or a stored false
            // both give false.
            cache.getData(CompleteApplicationService.IS_APPLICATION_SUBMITTED_KEY)
                .getOrNull() == true
        }
    }

    /**
     * This function has no withContext of its own, so it reaches the IO dispatcher only through
     * the block in isSurveyCompleted.
     */
    private fun isSurveyInCache(): Boolean {
        val hasAnyAnswers = nonNullAnswersFilter()
        val surveyData = cache.getData<SurveyData>(SURVEY_DATA_KEY).getOrNull()
        // Missing survey data or null answers give false. Otherwise the result is true when at
        // least one answer passes nonNullAnswersFilter.
        return surveyData?.getAnswers()
            ?.filter(hasAnyAnswers)
            ?.isNotEmpty() ?: false
    }

    private fun createReviewItem(
        @StringRes title: Int,
        subtitle: String,
        status: Boolean,
        @StringRes statusLabel: Int,
        navigationMethod: NavigationCommand
    ): Review {
        // The status label is resolved whether status is true or false.
        val actionTitle = resourcesProvider.getString(title)
        val statusString = resourcesProvider.getString(statusLabel)
        return Review(actionTitle, subtitle, status, statusString, navigationMethod)
    }
}
