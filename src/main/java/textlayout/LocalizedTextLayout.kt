package textlayout

import androidx.compose.ui.text.android.InternalPlatformTextApi as CaptureConfiguration
import androidx.compose.ui.text.android.selection.WordIterator as TextLayout
import java.util.Locale

/**
 * Holds a [TextLayout] built for the given text and [Locale].
 *
 * @param locale a [Locale] that is used when laying out the `TextLayout`
 * @param text   the text
 */
@CaptureConfiguration
internal class LocalizedTextLayout(
    locale: Locale,
    text: CharSequence,
) {

    /**
     * The [TextLayout].
     */
    @JvmField
    val layout: TextLayout = TextLayout(text, 0, text.length, locale)

}
