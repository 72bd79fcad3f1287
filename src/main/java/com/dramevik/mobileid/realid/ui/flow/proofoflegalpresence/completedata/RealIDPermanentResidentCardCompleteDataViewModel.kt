package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.service.DocumentService

/**
 * Uses the US citizenship repository type as its data repository; the document service and
 * information are exposed internally so the coroutine classes can reach them.
 */
open class RealIDPermanentResidentCardCompleteDataViewModel(
    dataRepository: RealIDUSCitizenshipCompleteDataRepository,
    internal val documentService: DocumentService,
    internal val documentInformation: DocumentInformation
) : DataRetrievalCompleteDataViewModel<RealIDUSCitizenshipCompleteDataRepository>(dataRepository) {

    fun onRecapturePhotoClick() {
        launch(block = RecapturePhotoClickCoroutine(this))
    }

    override fun updateDatabase() {
        launch(block = UpdateDatabaseCoroutine(this))
    }
}
