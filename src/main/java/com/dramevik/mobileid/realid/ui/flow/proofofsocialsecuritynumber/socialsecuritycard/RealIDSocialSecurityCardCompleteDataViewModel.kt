package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.app.Application
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealIDSocialSecurityCardCompleteDataViewModel(
    application: Application,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation
) : ComplianceScanViewModel(application) {

    /**
     * Stores the last name and SSN with the document's scan status; afterScan is passed through as
     * finalScan, so the caller decides whether this is the final record.
     */
    private suspend fun updateDatabase(afterScan: Boolean) {
        // The service update runs on the IO dispatcher so callers can invoke this from the main
        // thread.
        withContext(Dispatchers.IO) {
            service.updateScanStatus(
                documentInformation = documentInformation,
                additionalData = mapOf(
                    "Last Name" to lastName.value,
                    "SSN" to ssn.value
                ),
                finalScan = afterScan
            )
        }
    }
}
