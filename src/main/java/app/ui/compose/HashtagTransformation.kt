package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Colours the '#' placeholders of a masked PIN with [unfill] and every entered character with [fill].
 */
class HashtagTransformation(private val fill: Color, private val unfill: Color) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val builder = AnnotatedString.Builder(text.text)
        text.text.forEachIndexed { i, c ->
            builder.addStyle(SpanStyle(color = if (c == '#') unfill else fill), i, i + 1)
        }
        return TransformedText(builder.toAnnotatedString(), OffsetMapping.Identity)
    }
}
