/*
 * Gathers the view model's fields into a metadata map under the same keys LoadSavedValuesCoroutine
 * reads. It turns the date back to ISO-minute form and the state code into a name, then saves the
 * map with the scanCompleted flag given at construction.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import app.utils.defaultDateFormat
import app.utils.isoMinuteFormat
import com.dramevik.mobileid.realid.DateFormatHelper

class UpdateDatabaseCoroutine(
    private val viewModel: RealIDTwoProofsCompleteDataViewModel,
    private val scanCompleted: Boolean
) {

    suspend operator fun invoke() {
        val metadata = mutableMapOf<String, String>()

        metadata["Statement Date"] =
            DateFormatHelper.reformatDate(
                viewModel.zipCodeInput.value ?: "",
                defaultDateFormat(),
                isoMinuteFormat()
            )
        // Null fields are stored as empty strings, so every key is always present in the saved
        // map.
        metadata["Address"] = viewModel.nameLiveData.value ?: ""
        metadata["City"] = viewModel.birthDateLiveData.value ?: ""
        metadata["State"] =
            viewModel.credentialMapper.getStateName(viewModel.addressLiveData.value ?: "")
        metadata["Postal Code"] = viewModel.zipCodeLiveData.value ?: ""

        viewModel.service.updateScanStatus(viewModel.documentInformation, metadata, scanCompleted)
    }
}
