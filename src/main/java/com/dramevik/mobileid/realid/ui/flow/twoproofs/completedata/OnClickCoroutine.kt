/*
 * Handles the main button by first reporting the scan status to the view model and then choosing a
 * destination from isAfterScan. After a scan it records a document-scanning analytics event and
 * begins the flow's analytics before returning to requirements. Otherwise it opens the scan
 * tutorial with fixed texts and animation. Navigation happens once, at the end, whichever branch
 * ran.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import realid.DocumentScanningEvent

class OnClickCoroutine(private val viewModel: RealIDTwoProofsCompleteDataViewModel) {

    suspend operator fun invoke() {
        viewModel.notifyScanStatus(viewModel.isAfterScan)

        // The same flag drives both the notification above and this choice, so the reported status
        // and the chosen screen always agree.
        val destination = if (viewModel.isAfterScan) {
            viewModel.realIDAnalyticsEventSender.documentScanning.track(
                DocumentScanningEvent(
                    viewModel.documentInformation.flowName,
                    viewModel.documentInformation.documentName
                )
            )
            viewModel.realIDAnalyticsEventSender.flow.beginFlow(
                viewModel.documentInformation.flowName
            )

            // Navigate back to the requirements screen.
            NavigationCommand.NavigateToDestination(R.id.realIDRequirementsFragment)
        } else {
            // Bring user to the scan tutorial for the document.
            NavigationCommand.NavigateEvent(
                RealIDTwoProofsCompleteDataFragmentDirections.ToTutorialStep(
                    documentInformation = viewModel.documentInformation,
                    title = R.string.mid_wl_real_id_default_document_tutorial_title,
                    subtitle = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
                    animation = "lottie/default_document_scan_tutorial_animation.json",
                    buttonText = R.string.mid_wl_real_id_tutorial_button_text,
                )
            )
        }
        viewModel.navigate(destination)
    }
}
