package com.dramevik.mobileid.ui.main.credentials.details.render

import android.view.View
import capture.model.CaptureRecord
import capture.model.DocumentTemplate
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Continues the [onCreate] method of the [FullScreenDocumentActivity].
 *
 * @param data the [RenderedDocumentInfo] holding the document to display.
 */
suspend fun FullScreenDocumentActivity.onCreateContinuation(data: RenderedDocumentInfo) {
    // Runs inside load on the view model mutex; a null renderDocument leaves the pager and
    // tabs untouched.
    val binding = requireNotNull(binding)
    viewModel.mutex.load {
        with(data) {
            renderDocument?.let { renderDocument ->
                binding.pager.offscreenPageLimit = 1
                binding.pager.adapter = lazyPresenter.value
                TabLayoutMediator(binding.tabs, binding.pager, AcceptedDocumentsContract(binding.pager))
                    .attach()
                // A single page needs no tab strip, so it is hidden; with more pages the tabs stay
                // visible.
                if (renderDocument.pages.size == 1) {
                    binding.tabs.visibility = View.GONE
                }
                // One CaptureRecord per page, each sharing the same attributes, applicant
                // signature and a single face frame.
                lazyPresenter.value.setItems(renderDocument.pages.map { page ->
                    CaptureRecord(
                        document = DocumentTemplate.from(renderDocument, page),
                        attributes = attributes,
                        signature = ownerImages.applicantSignature,
                        face = ownerImages.faceFrame.toList()
                    )
                })
            }
        }
    }
}
