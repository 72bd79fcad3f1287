/*
 * Looks up colors, dimensions, integers, strings, plurals, formatted strings, string arrays,
 * drawables and display metrics by resource id, and getDrawable may return null.
 */
package app.navigation6

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

interface ResourcesProvider {
    fun dispatch(i1: Int, vararg os: Any?): Any?
    
    fun getColor(id: Int): Int
    fun getDimensionPixelSize(id: Int): Int
    fun getInteger(id: Int): Int
    fun getString(id: Int): String
    fun getDisplayMetrics(): DisplayMetrics
    fun getDrawable(id: Int): Drawable?
    fun getQuantityString(id: Int, quantity: Int, formatArg: Any): String
    fun getFormattedString(id: Int, vararg parameter: Any): String
    fun getStringArray(id: Int): Array<String>
}
