/*
 * Gets the document's status from the service and, if it holds any photos, decodes the first one
 * into a Bitmap for mutablePhoto.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope

/** Decodes the first scanned photo of the document, if any, and shows it. */
internal class ShowPhotoCoroutine(
    private val viewModel: RealIDBirthCertificateCompleteDataViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            service.getStatus(documentInformation).run {
                // With no photos nothing is posted and the old value stays. postValue lets this
                // run off the main thread. If the bytes fail to decode, null is posted.
                if (photo.isNotEmpty()) mutablePhoto.postValue(photo.first().bytes
                    .let { BitmapFactory.decodeByteArray(it, 0, it.size) })
            }
        }
    }
}
