package app.display

import android.content.Context
import android.graphics.Bitmap
import app.document.FieldConfig

/** A page element that shows a picture already drawn, such as a barcode; none shows nothing. */
class ImageBitmapView(
    context: Context,
    config: FieldConfig,
    v: Map<String, String>,
    bitmap: Bitmap?
) : TintedImageView(context, config, v) {
    init {
        setImageBitmap(bitmap)
    }
}
