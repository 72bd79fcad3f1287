package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine class for handling the logic of showing the photo in the Social Security Card data flow.
 *
 * @property viewModel The view model associated with this coroutine.
 */
class ShowPhotoCoroutine(
    private val viewModel: RealIDSocialSecurityCardCompleteDataViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the logic of showing the photo in the Social Security Card data flow.
     * Retrieves the document status, decodes the scanned photo, and updates the photo LiveData.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val status = viewModel.service.getStatus(viewModel.documentInformation)
        // With an empty photo list nothing is decoded and photoLiveData keeps its previous value.
        if (status.photo.isNotEmpty()) {
            // Only the first photo is shown.
            val data = status.photo.first().bytes
            // decodeByteArray returns null for undecodable bytes, so the LiveData may then hold
            // null. Posted, since this runs on the IO dispatcher.
            viewModel.photoLiveData.postValue(BitmapFactory.decodeByteArray(data, 0, data.size))
        }
    }
}
