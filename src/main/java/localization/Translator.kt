package localization

import android.content.Context

/** Gives the text of a string resource key in the app's current language. */
class Translator(private val context: Context) {
    fun translate(key: Int): String = context.getString(key)
}
