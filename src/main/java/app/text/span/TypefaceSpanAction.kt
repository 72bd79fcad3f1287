/*
 * Turns each styled range into a TypefaceSpan on a Spannable, getting the Typeface from the
 * injected provider. As a Function3 over (style, start, end), an instance can be passed wherever a
 * range callback is expected and is invoked once per range.
 */
package app.text.span

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.text.SpanStyle as ParagraphStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

// Resolves the typeface of a styled range and sets it on the spannable as a span.
internal class TypefaceSpanAction(
    private val spannable: Spannable,
    private val typefaceProvider: (FontWeight?, FontFamily, FontStyle, FontSynthesis) -> Typeface
) : Function3<ParagraphStyle, Int, Int, Unit> {

    override fun invoke(spanStyle: ParagraphStyle, start: Int, end: Int) {
        val fontFamily = spanStyle.fontFamily ?: FontFamily.Default
        val fontWeight = spanStyle.fontWeight
        // An unset style and synthesis fall back to FontStyle.Normal and FontSynthesis.All, unlike
        // applyStyle, which uses the Default values.
        val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
        val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
        val typeface =
            typefaceProvider(fontWeight, fontFamily, fontStyle, fontSynthesis)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its start
        // or end.
        spannable.setSpan(
            TypefaceSpan(typeface),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

}
