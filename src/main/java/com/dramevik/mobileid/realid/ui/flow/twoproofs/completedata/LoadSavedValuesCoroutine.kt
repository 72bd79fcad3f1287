/*
 * Reads the document's saved status from the service and copies its metadata into the view model's
 * fields. It turns the ISO-minute date into the default format and the state into a code, the
 * reverse of UpdateDatabaseCoroutine.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import app.utils.defaultDateFormat
import app.utils.isoMinuteFormat
import com.dramevik.mobileid.realid.DateFormatHelper

class LoadSavedValuesCoroutine(private val viewModel: RealIDTwoProofsCompleteDataViewModel) {

    suspend operator fun invoke() {
        val state = viewModel.service.getStatus(viewModel.documentInformation)

        viewModel.zipCodeInput.value = DateFormatHelper.reformatDate(
            state.metadata["Statement Date"] ?: "",
            isoMinuteFormat(),
            defaultDateFormat()
        )
        // Unlike the other keys, Address and City get no empty fallback, so a missing key sets the
        // field to null.
        viewModel.nameLiveData.value = state.metadata["Address"]
        viewModel.birthDateLiveData.value = state.metadata["City"]
        viewModel.addressLiveData.value =
            viewModel.credentialMapper.getStateCode(state.metadata["State"] ?: "")
        viewModel.zipCodeLiveData.value =
            viewModel.truncateZipCode(state.metadata["Postal Code"] ?: "")
    }
}
