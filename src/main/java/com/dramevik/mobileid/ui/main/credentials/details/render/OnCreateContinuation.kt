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
    // Runs inside withUnlocked on the view model mutex; a null renderDocument leaves the pager and
    // tabs untouched.
    viewModel.mutex.withUnlocked {
        with(data) {
            renderDocument?.let { renderDocument ->
                binding.viewPager.offscreenPageLimit = 1
                binding.viewPager.adapter = lazyPresenter.value
                TabLayoutMediator(binding.tabLayout, binding.viewPager, AcceptedDocumentsContract(binding.viewPager))
                    .attach()
                // A single page needs no tab strip, so it is hidden; with more pages the tabs stay
                // visible.
                if (binding.tabLayout.tabCount == 1) {
                    binding.tabLayout.visibility = View.GONE
                }
                // One CaptureRecord per page, each sharing the same attributes, applicant
                // signature and a single face frame.
                lazyPresenter.value.setItems(renderDocument.pages.map { page ->
                    CaptureRecord(
                        template = DocumentTemplate.from(renderDocument, page),
                        attributes = attributes,
                        signature = ownerImages.applicantSignature,
                        faceImages = listOf(ownerImages.faceFrame)
                    )
                })
            }
        }
    }
}
