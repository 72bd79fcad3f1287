package app.accessibility

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Looks up the app's strings and images by resource id.
 */
interface ResourceResolver {
    fun getString(@StringRes id: Int): String

    fun getDrawable(@DrawableRes id: Int): Drawable
}
