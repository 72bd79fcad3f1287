package app.ui.draw

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Format String with annotations like <b></b> and will return a text with
 * different style using [androidx.compose.ui.text.SpanStyle]
 *
 * @return A string with a span style to highlight some parts of the text
 */
fun String.toBoldAnnotatedString(): AnnotatedString {
    // Splitting on both tags treats opening and closing tags alike, so "a<b>b</b>c" yields ["a",
    // "b", "c"] and odd-indexed parts become bold.
    val textPart = split("<b>", "</b>")
    return buildAnnotatedString {
        // Parts alternate between plain and bold, starting with plain
        var isBold = false
        textPart.forEach { part ->
            if (isBold) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(part)
                }
            } else {
                append(part)
            }
            // Toggled after every part, so unbalanced or nested tags shift which parts are bold
            // rather than failing.
            isBold = !isBold
        }
    }
}
