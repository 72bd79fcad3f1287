/*
 * Runs the continue action of the birth certificate data screen as a suspending block, taking all
 * state from the view model. It saves the data first, then uses isAfterScan to pick the next
 * screen. After a scan, it tracks the scanning event, ends the analytics flow and returns to the
 * requirements screen. Otherwise, it opens the tutorial step for the same document.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import com.dramevik.mobileid.realid.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand
import realid.DocumentScanningEvent

/** Saves the document, then either finishes the step or opens the scan tutorial. */
internal class ClickCoroutine(
    private val viewModel: RealIDBirthCertificateCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            loaderLiveData.run {
                // Called before the branch with the same flag that later picks the route, so
                // saving always comes before navigation.
                updateDatabase(isAfterScan)
                val command = if (isAfterScan) {
                    realIDAnalyticsEventSender.documentScanning.track(
                        DocumentScanningEvent(
                            flowName = documentInformation.flowName,
                            documentName = documentInformation.documentName
                        )
                    )
                    // The scanning event is tracked first, then the flow with that flowName is
                    // ended.
                    realIDAnalyticsEventSender.flow.endFlow(documentInformation.flowName)
                    NavigationCommand.ToFragment(R.id.realIDRequirementsFragment)
                } else {
                    // The tutorial receives the same documentInformation plus a fixed title,
                    // subtitle, animation asset and button text.
                    NavigationCommand.ToDirections(
                        RealIDBirthCertificateCompleteDataFragmentDirections.toTutorialStep(
                            documentInformation,
                            R.string.mid_wl_real_id_default_document_tutorial_title,
                            R.string.mid_wl_real_id_default_document_tutorial_subtitle,
                            "lottie/default_document_scan_tutorial_animation.json",
                            R.string.mid_wl_real_id_tutorial_button_text
                        )
                    )
                }
                navigate(command)
            }
        }
    }
}
