/*
 * Backs the information screen. It resolves the title, subtitle and optional notes strings once,
 * at construction. updateDocumentInformation runs LastDocumentNumberCoroutine on the IO dispatcher
 * and then replaces documentInformation with a copy numbered one past the result. Navigation
 * actions are delegated to a NavigationEvents instance.
 */
package com.dramevik.mobileid.realid.ui.component.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.service.LastDocumentNumberCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ActionDispatcher
import navigation.NavigationEvents
import app.navigation6.ResourcesProvider as ResourceProvider

class RealIDInformationViewModel(
    titleId: Int,
    subtitleId: Int,
    notesId: Int,
    var documentInformation: DocumentInformation,
    resourcesProvider: ResourceProvider,
    val documentDataService: DocumentDataService
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    val title: String = resourcesProvider.getString(titleId)
    val subtitle: String = resourcesProvider.getString(subtitleId)
    /**
     * A notesId of 0 means no notes, so getString is skipped and the text is empty; hasNotes
     * applies the same test.
     */
    val notes: String = if(notesId != 0) resourcesProvider.getString(notesId) else ""
    val hasNotes: Boolean = notesId != 0

    /**
     * The returned Job lets a caller wait for completion, because documentInformation changes only
     * after the lookup finishes; viewModelScope cancels the job when the view model is cleared.
     */
    fun updateDocumentInformation(): Job {
        return viewModelScope.launch {
            val pageCount = withContext(Dispatchers.IO, LastDocumentNumberCoroutine(documentDataService, documentInformation))
            // The next document takes the number after the last one stored
            val page = pageCount.plus(1)
            // For example, a result of 2 gives page 3 and a file name of surveyKey_documentName_3.
            this@RealIDInformationViewModel.documentInformation = documentInformation.copy(documentNumber = page, fileName  = "${documentInformation.surveyKey}_${documentInformation.documentName}_$page")
        }
    }
}
