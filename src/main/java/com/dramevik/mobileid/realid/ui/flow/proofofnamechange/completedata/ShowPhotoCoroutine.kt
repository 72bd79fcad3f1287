/*
 * Fetches the document's status and, if it holds any photo pages, decodes the first page's bytes
 * into a bitmap for display.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.graphics.BitmapFactory
import com.dramevik.mobileid.realid.service.Document
import kotlinx.coroutines.CoroutineScope

class ShowPhotoCoroutine(
  private val viewModel: RealIDNameChangeCompleteDataViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val document: Document = viewModel.service.getStatus(viewModel.documentInformation)
    // When there are no pages, nothing is posted and the last bitmap stays.
    if (document.photo.isNotEmpty()) {
      // Only the first photo is shown.
      val page = document.photo.first()
      // decodeByteArray returns null for bytes it cannot decode, so null may be posted here.
      viewModel.mutablePhotoBitmap.postValue(BitmapFactory.decodeByteArray(page.bytes, 0, page.bytes.size))
    }
  }
}
