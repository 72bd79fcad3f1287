/*
 * Holds the review-screen state for a scanned passport: two messages and an example drawable
 * loaded from resources at construction, a loading flag, and the scanned photo as a bitmap.
 * getScanJob runs on a background thread inside viewModelScope. It fetches the document status,
 * picks the image bytes, decodes them and posts the bitmap, raising the loading flag before and
 * clearing it after. Navigation actions are handled by the NavigationEvents delegate behind
 * ActionDispatcher.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.ActionDispatcher
import navigation.NavigationEvents
import app.navigation6.ResourcesProvider
import commonmodules.EmptyValue

class ReviewDocumentViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService,
    val documentInformation: DocumentInformation,
    val isLegalPresenceFlow: Boolean
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    val goodJobMessage = MutableLiveData<String>().apply {
        value = resourcesProvider.getString(R.string.mid_wl_real_id_document_capture_review_good_job)
    }
    val photoMessage = MutableLiveData<String>().apply {
        value = resourcesProvider.getString(R.string.mid_wl_real_id_document_capture_review_photo_looks_good)
    }
    val exampleImage = MutableLiveData<Drawable>().apply {
        value = resourcesProvider.getDrawable(R.drawable.example_passport)
    }
    private val isLoading = MutableLiveData<Boolean>()

    val goodJobMessageLive: LiveData<String> = goodJobMessage
    val photoMessageLive: LiveData<String> = photoMessage
    val exampleImageLive: LiveData<Drawable> = exampleImage
    val isLoadingLive: LiveData<Boolean> = isLoading

    var isStarted = false
    val scannedPhoto = MutableLiveData<Bitmap>()
    val isEnabled = true

    /**
     * The work runs on Dispatchers.IO, so LiveData is updated with postValue rather than by
     * setting value. The job is cancelled with viewModelScope when the ViewModel is cleared, and
     * the caller gets it back to cancel or join.
     */
    fun getScanJob(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val document = service.getStatus(documentInformation)
            // NOTE: currently only first scanned document is used.
            val bytes = when {
                // The byte source is chosen in this order: the status's photo list, then the
                // stored scan under documentInformation.fileName, then EmptyValue.EMPTY's bytes.
                document.photo.isNotEmpty() -> document.photo.first().bytes
                else -> service.store.getScan(documentInformation.fileName)?.bytes
                    ?: EmptyValue.EMPTY.bytes
            }
            // If the bytes cannot be decoded, BitmapFactory.decodeByteArray returns null, and that
            // null is what gets posted.
            scannedPhoto.postValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            isLoading.postValue(false)
        }
    }

    companion object {
        @Deprecated("Unused")
        const val DEFAULT_ROTATION_DEGREES = 90F
    }
}
