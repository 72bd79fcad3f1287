/*
 * Handles the confirm action of the data step inside the view model's loading state. It first
 * saves the current data. If a scan has already happened, it tracks a document-scanning event,
 * ends the analytics flow and opens the requirements screen. Otherwise it opens the tutorial step
 * with the document information and the tutorial's texts, animation and button.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import realid.DocumentScanningEvent
import com.dramevik.mobileid.realid.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand

class OnClickCoroutine(
  private val viewModel: RealIDNameChangeCompleteDataViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.loadingState.run {
      // This runs before both branches, so the data is stored whichever screen comes next.
      // isAfterScan is passed on as its flag.
      viewModel.updateDatabase(viewModel.isAfterScan)
      // After a scan go on to the requirements, otherwise show the scan tutorial first.
      if (viewModel.isAfterScan) {
        viewModel.realIDAnalyticsEventSender.documentScanning.track(
          DocumentScanningEvent(
            viewModel.documentInformation.flowName,
            viewModel.documentInformation.documentName,
          ),
        )
        // The flow ends only on this branch, after the scan event has been tracked.
        viewModel.realIDAnalyticsEventSender.flow.endFlow(viewModel.documentInformation.flowName)
        viewModel.postEvent(
          NavigationCommand.ToFragment(R.id.realIDRequirementsFragment),
        )
      } else {
        viewModel.postEvent(
          NavigationCommand.NavigateEvent(
            RealIDNameChangeCompleteDataFragmentDirections.ToTutorialStep(
              documentInformation = viewModel.documentInformation,
              title = R.string.mid_wl_real_id_default_document_tutorial_title,
              subtitle = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
              animation = "lottie/default_document_scan_tutorial_animation.json",
              buttonText = R.string.mid_wl_real_id_tutorial_button_text,
            ),
          ),
        )
      }
    }
  }
}
