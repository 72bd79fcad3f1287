/*
 * Shows one still image: the bytes are decoded and, if the config gives a rotation, rotated on the
 * IO dispatcher, then set on the main thread.
 */
package app.display

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import app.document.FieldConfig
import app.result.rotate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(
    context: Context,
    private val config: FieldConfig,
    v: Map<String, String>,
    private val imageBytes: ByteArray
) : TintedImageView(context, config, v), SuspendLoader {
    override suspend fun loadSuspend() {
        withContext(Dispatchers.IO) {
            val decoded = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            // A failed decode gives null, which skips rotation and sets a null bitmap.
            val bitmap = config.rotation?.let { r ->
                decoded?.let { it.rotate(r.toFloat()) }
            } ?: decoded
            withContext(Dispatchers.Main) {
                // Replaces the FIT_XY scale type set by TintedImageView's init.
                scaleType = ImageView.ScaleType.FIT_START
                setImageBitmap(bitmap)
            }
        }
    }
}
