package app.documentimage

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class PrepareOriginalContinuation2(
    private val provider: DocumentImageProvider
) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(scope: CoroutineScope): Bitmap =
        provider.sourceImage.toBitmap(0.7f)
}
