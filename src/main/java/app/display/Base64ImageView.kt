package app.display

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import app.document.FieldConfig

/** A page element whose picture the template carries itself, Base64-encoded, as its text. */
class Base64ImageView(
    context: Context,
    config: FieldConfig,
    v: Map<String, String>
) : TintedImageView(context, config, v) {
    init {
        val bytes = Base64.decode(config.text.orEmpty(), Base64.DEFAULT)
        setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }
}
