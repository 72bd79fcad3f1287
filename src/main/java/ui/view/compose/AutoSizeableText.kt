package ui.view.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/** The font size a text starts from when its style gives none. */
private val DEFAULT_FONT_SIZE = 16.sp

/** Each step that still overflows shrinks the font to this share of its size. */
private const val SHRINK_FACTOR = 0.9f

/**
 * A text that shrinks its font, step by step, until it fits its space within [maxLines]; it is drawn
 * only once it fits, so no overflowing size shows.
 */
@Composable
fun AutoSizeableText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    val startStyle = if (style.fontSize.isSpecified) style else style.copy(fontSize = DEFAULT_FONT_SIZE)
    var fittedStyle by remember(text, startStyle) { mutableStateOf(startStyle) }
    var fits by remember(text, startStyle) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (fits) drawContent() },
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        softWrap = maxLines > 1,
        style = fittedStyle,
        onTextLayout = { layout ->
            if (layout.didOverflowWidth || layout.didOverflowHeight) {
                fittedStyle = fittedStyle.copy(fontSize = fittedStyle.fontSize * SHRINK_FACTOR)
            } else {
                fits = true
            }
        },
    )
}
