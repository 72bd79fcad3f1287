/*
 * Holds data-binding adapters that colour an image or a text with the success accent or the error
 * accent, chosen by one boolean.
 */
package app.bindingadapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dramevik.mobileid.common.ui.R

@Suppress("UNUSED")
object TintBindingAdapters {
    @BindingAdapter("android:tint")
    @JvmStatic
    fun ImageView.setTint(success: Boolean) {
        // A true value picks the success colour and a false value picks the error colour. SRC_ATOP
        // tints only the non-transparent pixels of the image.
        val color = if (success) R.color.accent_success else R.color.accent_error
        colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
    }

    @BindingAdapter("android:textColorTint")
    @JvmStatic
    fun TextView.setTextColorTint(success: Boolean) {
        // The same choice as the image tint, but here it sets the text colour directly.
        val color = if (success) R.color.accent_success else R.color.accent_error
        setTextColor(ContextCompat.getColor(context, color))
    }
}
