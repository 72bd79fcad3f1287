package elements

import android.content.Context
import android.graphics.Bitmap
import app.result.rotate as rotateBy

/**
 * The text a page element encodes for [key]: the holder's value under that key, else the app's
 * string resource of that name, else nothing.
 */
fun lookup(personalInfo: Map<String, String>, context: Context, key: String): String {
    personalInfo[key]?.let { return it }
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    return if (id != 0) context.getString(id) else ""
}

/** A template's rotation, in whole degrees, of a drawn element. */
fun Bitmap.rotate(degrees: Int): Bitmap = rotateBy(degrees.toFloat())
