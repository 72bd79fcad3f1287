package elements

import android.graphics.Typeface
import app.display.AssetSource

/**
 * The typefaces of a document page, read from the app's assets under fonts/: [typeface] is the
 * document's own font, [loadTypeface] a font that one element names. A font the assets lack gives null.
 */
class FontProvider(private val assetSource: AssetSource, documentFont: String) {

    val typeface: Typeface? = loadTypeface(documentFont)

    fun loadTypeface(name: String): Typeface? = try {
        Typeface.createFromAsset(assetSource.assets, "fonts/$name")
    } catch (e: RuntimeException) {
        null
    }
}
