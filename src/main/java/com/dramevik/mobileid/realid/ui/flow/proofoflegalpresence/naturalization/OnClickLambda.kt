/*
 * Handles the continue action of the naturalization certificate form. It launches a coroutine in
 * the view model's scope that gathers the entered values into an ordered map and passes them to
 * the service's scan-status update. Without waiting for that coroutine, it then picks the next
 * screen. After a scan, it records a document-scanning analytics event and returns to the
 * requirements screen. Otherwise, it opens the scan tutorial. The chosen command is finally passed
 * to the view model's setFormData.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import realid.DocumentScanningEvent
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.DateFormatHelper
import app.utils.defaultDateFormat
import app.utils.isoMinuteFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavigationCommand

class OnClickLambda(private val viewModel: RealIDCertificateOfNaturalizationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The launch uses the view model's scope, not the passed scope, and the job is not
        // awaited, so the navigation below does not depend on the update finishing.
        viewModel.viewModelScope.launch {
            viewModel.isLoading.run {
                // linkedMapOf keeps insertion order, so the service receives the fields in this
                // order. Each missing value becomes an empty string, including a gender that has
                // no entry in genderMap.
                val information = linkedMapOf(
                    "Last Name" to viewModel.lastName.value.orEmpty(),
                    "Date of Birth" to
                            DateFormatHelper.reformatDate(viewModel.dateOfBirthLiveData.value.orEmpty(), currentFormat = defaultDateFormat(), expectedFormat = isoMinuteFormat()),
                    "Gender" to
                            (viewModel.genderFormatter.genderMap[viewModel.gender.value]).orEmpty(),
                    "Alien Number" to viewModel.alienNumber.value.orEmpty(),
                    "Document Certificate Number" to
                            viewModel.validator.errorText.value.orEmpty()
                )

                viewModel.service.updateScanStatus(viewModel.documentInformation, information, viewModel.isAfterScan)
            }
        }
        val navDirection = if (viewModel.isAfterScan) {
            // Sets the flow name first, then tracks the scanning event for the same document.
            viewModel.realIDAnalyticsEventSender.flow.setFlowName(viewModel.documentInformation.flowName)
            viewModel.realIDAnalyticsEventSender.documentScanning.track(
                DocumentScanningEvent(
                    viewModel.documentInformation.flowName,
                    viewModel.documentInformation.documentName
                )
            )
            NavigationCommand.NavigateToId(
                R.id.realIDRequirementsFragment
            )
        } else {
            NavigationCommand.NavigateEvent(
                RealIDCertificateOfNaturalizationFragmentDirections.ToTutorialStep(
                    documentInformation = viewModel.documentInformation,
                    title = R.string.mid_wl_real_id_certificate_of_naturalization_tutorial_title,
                    subtitle = R.string.mid_wl_real_id_certificate_of_naturalization_tutorial_subtitle,
                    buttonText = R.string.mid_wl_real_id_tutorial_button_text,
                    animation = "lottie/default_document_scan_tutorial_animation.json"
                )
            )
        }
        // Both branches reach this call, so isAfterScan alone decides the destination.
        viewModel.setFormData(navDirection)
    }
}
