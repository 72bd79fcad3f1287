package com.dortavan.eid.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dortavan.eid.app.MobileIdApplication

object DrawableUtils {
    /*
     * Returns a drawable that can be later added to a view and have the chosen color applied to it
     */
    @JvmStatic
    fun getTintedDrawable(imageResId: Int, colorResId: Int): Drawable {
        // Throws if the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(MobileIdApplication.context, imageResId)!!
        val drawableColorId = ContextCompat.getColor(MobileIdApplication.context, colorResId)
        // mutate() keeps the tint off the shared constant state, so other users of this drawable
        // resource keep their colour.
        drawable.mutate().setTint(drawableColorId)
        return drawable
    }
}
