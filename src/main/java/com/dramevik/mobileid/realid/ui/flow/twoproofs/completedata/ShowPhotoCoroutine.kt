/*
 * Decodes the first photo of the document's saved status into a bitmap for display; with no photos
 * the photo field is left unchanged.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.graphics.BitmapFactory

class ShowPhotoCoroutine(private val viewModel: RealIDTwoProofsCompleteDataViewModel) {

    suspend operator fun invoke() {
        val state = viewModel.service.getStatus(viewModel.documentInformation)

        if (state.photo.isNotEmpty()) {
            val photo = state.photo.first()
            // decodeByteArray returns null for bytes it cannot decode, and that null becomes the
            // field's value.
            viewModel.photoLiveData.value =
                BitmapFactory.decodeByteArray(photo.bytes, 0, photo.bytes.size)
        }
    }
}
