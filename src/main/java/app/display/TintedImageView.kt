/*
 * Base view for image fields that applies tint options, visibility and default scaling once, at
 * construction.
 */
package app.display

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.ColorUtils
import app.document.FieldConfig

abstract class TintedImageView(
    context: Context,
    f: FieldConfig,
    v: Map<String, String>
) : AppCompatImageView(context) {
    init {
        val clr = f.format
        val rgb = PrefixLookup.extractPrefixed(clr, "rgb:", "")
        if (rgb.isNotEmpty()) {
            val ic = Color.parseColor(rgb)
            val opaque = (f.style ?: "").contains("opaque", true)
            val monochrome = (f.style ?: "").contains("monochrome", true)
            val matrix = ColorMatrix()

            // Alpha comes from the top byte of the rgb colour, so #80FF0000 gives 128, and a
            // six-digit colour stays fully opaque.
            imageAlpha = (ic ushr 24) and 0xFF
            if (monochrome) matrix.setSaturation(0f)
            // Without monochrome, the filter uses an identity matrix and leaves colours unchanged.
            colorFilter = ColorMatrixColorFilter(matrix)

            if (opaque && f.style != null) setBackgroundColor(ColorUtils.setAlphaComponent(ic, 255))
        }

        // Only the exact value false hides the view; a missing key or any other value shows it.
        visibility = if (v[f.key ?: ""] ?: "" != "false") {
            View.VISIBLE
        } else View.GONE

        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_XY
    }
}
