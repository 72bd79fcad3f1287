package app.display

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.document.FieldConfig

/**
 * Draws the element's stroke, when the template gives one, as its view's background: the stroke's
 * colour, and its width and corner radius at the page's scale.
 */
object BorderDecorator : ItemDecorator() {
    override fun decorate(field: FieldConfig, scale: Float, view: View) {
        val stroke = field.stroke ?: return
        view.background = GradientDrawable().apply {
            setStroke((stroke.width * scale).toInt(), Color.parseColor(stroke.color))
            cornerRadius = stroke.radius * scale
        }
    }
}
