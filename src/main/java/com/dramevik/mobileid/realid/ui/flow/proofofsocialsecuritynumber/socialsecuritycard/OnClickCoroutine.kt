package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import com.dramevik.mobileid.realid.R
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationCommand
import realid.DocumentScanningEvent

/**
 * Coroutine class for handling the main click logic of the Social Security Card data flow.
 *
 * @property viewModel The view model associated with this coroutine.
 */
class OnClickCoroutine(
    private val viewModel: RealIDSocialSecurityCardCompleteDataViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the main click logic of the Social Security Card data flow.
     * Sets the scan state and updates the navigation accordingly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loaderLiveData.run {
            // The scan state is set from isAfterScan before branching, so both paths leave it
            // matching the flag.
            viewModel.setAfterScanState(viewModel.isAfterScan)
            if (viewModel.isAfterScan) {
                // The flow selection is tracked before navigating, using the same flowName as the
                // scanning event below.
                viewModel.realIDAnalyticsEventSender.flow.endFlow(viewModel.documentInformation.flowName)
                viewModel.updateState(
                    NavigationCommand.NavigateToScreen(
                        R.id.realIDRequirementsFragment
                    )
                )
                // The scanning event is sent only after the navigation command has been issued,
                // and only on the after-scan path.
                viewModel.realIDAnalyticsEventSender.documentScanning.track(
                    DocumentScanningEvent(
                        flowName = viewModel.documentInformation.flowName,
                        documentName = viewModel.documentInformation.documentName
                    )
                )
            } else {
                // Without a scan yet, the tutorial step is shown instead of the requirements
                // screen; the directions object supplies the action builder.
                with(SocialSecurityCardDirections) {
                    val documentInformation = viewModel.documentInformation

                    // The tutorial uses the default document title, subtitle, button text and
                    // animation asset, with the current document information passed along.
                    viewModel.updateState(
                        NavigationCommand.NavigateEvent(
                            action = actionSocialSecurityNumberCardToTutorialStep(
                                documentInformation = documentInformation,
                                titleId = R.string.mid_wl_real_id_default_document_tutorial_title,
                                subTitleId = R.string.mid_wl_real_id_default_document_tutorial_subtitle,
                                animationPath = "lottie/default_document_scan_tutorial_animation.json",
                                buttonTextId = R.string.mid_wl_real_id_tutorial_button_text

                            )
                        )

                    )
                }
            }
        }
    }
}
