/*
 * Gathers the four edited fields from the view model into a metadata map and saves it with
 * updateScanStatus, marking scanning complete, while loaderLiveData shows loading. Date of birth
 * is converted from the display format back to the ISO minute format it was loaded in.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

import app.utils.defaultDateFormat
import app.utils.isoMinuteFormat
import com.dramevik.mobileid.realid.DateFormatHelper
import kotlinx.coroutines.CoroutineScope

class UpdateDatabaseCoroutine(
    private val viewModel: RealIDPermanentResidentCardCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loaderLiveData.run {
            val dataToUpdate = mutableMapOf<String, String>()

            // Unset fields are saved as empty strings rather than left out.
            dataToUpdate["Last Name"] = viewModel.lastName.value.orEmpty()
            dataToUpdate["Date of Birth"] = DateFormatHelper.reformatDate(viewModel.dateOfBirthLiveData.value.orEmpty(), defaultDateFormat(), isoMinuteFormat())
            dataToUpdate["Gender"] = viewModel.gender.value.orEmpty()
            dataToUpdate["Alien Number"] = viewModel.alienNumber.value.orEmpty()

            viewModel.documentService.updateScanStatus(viewModel.documentInformation, dataToUpdate, isDocumentScanningComplete = true)
        }
    }
}
