package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dramevik.mobileid.realid.service.Document
import kotlinx.coroutines.CoroutineScope

/** Decodes the image of the document's first page into a bitmap. */
class DocumentPhotoLoader(
    private val document: Document
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // Only the first page is read; first() throws on a document with no pages.
        val page = document.photo.first()
        // Returns null when the bytes cannot be decoded as an image.
        return BitmapFactory.decodeByteArray(page.bytes, 0, page.bytes.size)
    }
}
