/*
 * Runs each debug action as a coroutine in viewModelScope and returns its Job, so callers can join
 * or cancel it and the work is cancelled when the view model is cleared. Actions use the injected
 * application data, document service and cache.
 */
package com.dramevik.mobileid.realid.developer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.DocumentDataService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import storage.KeyValueStore

class RealIDDebugViewModel(
    private val cache: KeyValueStore,
    private val documentDataService: DocumentDataService,
    private val applicationData: ApplicationData
) : ViewModel() {

    fun clearApplicationData(): Job = viewModelScope.launch {
        applicationData.clear()
    }

    fun clearDocuments(): Job = viewModelScope.launch {
        documentDataService.clearDatabase()
    }

    fun clearSignature(): Job = viewModelScope.launch {
        documentDataService.getDocumentsByFlow("Signature")
    }

    fun clearSurvey(): Job = viewModelScope.launch {
        documentDataService.getDocumentsByFlow("RealIDSurvey")
        // Runs only after the preceding document call returns.
        cache.remove("snapshot")
    }
}
