/*
 * Sends a scan-status update through the view model's service as a suspend function on a coroutine
 * scope. It passes the document information, a map of the chosen state name and gender, and the
 * completed flag.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import kotlinx.coroutines.CoroutineScope

class UpdateDatabaseCoroutine(
    private val viewModel: RealIDBirthCertificateCompleteDataViewModel,
    private val completed: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.service.updateScanStatus(
            viewModel.documentInformation,
            buildMap {
                // A null state or gender becomes an empty string, so both map keys are always
                // present.
                put("State", viewModel.stateMapper.getStateName(viewModel.state.value ?: ""))
                put("Gender", viewModel.gender.value ?: "")
            },
            completed
        )
    }
}
