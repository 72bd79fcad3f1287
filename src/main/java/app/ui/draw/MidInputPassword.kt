/*
 * Draws a read-only password display of fixed width. The caller passes only counts, never the real
 * characters. Bullets stand for the characters already entered and placeholder characters fill the
 * remaining slots. The text sits in a disabled single-line field inside a rounded light gray
 * border. HashtagTransformation then colors it with the filled and unfilled colors.
 */
package app.ui.draw

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.compose.HashtagTransformation
import app.ui.compose.TextStyles
import app.ui.compose.largeSpacing
import app.ui.compose.thinSpacing
import com.dramevik.mobileid.common.ui.R
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

/**
 * This light gray is shared by the text style, the unfilled color and the border.
 */
private val grayLightColor: Int = R.color.gray_light

private val borderWidth = 8.dp
/**
 * Marks each slot that is not yet filled.
 */
private const val placeholderChar = "#"
public val bullet: String = '\u2022'.toString()

/**
 * Renders masked password input with up to [length] characters.
 *
 * @param filled The number of filled password characters.
 */
@Composable
@UiComposable
public fun MidInputPassword(
    modifier: Modifier,
    length: Int,
    filled: Int,
) {
    // Rebuilt only when length or filled changes. For example, length 6 and filled 2 give two
    // bullets followed by four placeholders.
    val transformedText = remember(length, filled) {
        buildString {
            append(
                bullet.repeat(filled),
            )
            // Skips the placeholder run when filled reaches or exceeds length, because
            // String.repeat throws on a negative count. In that case the string holds only
            // bullets.
            if (length - filled > 0) {
                append(
                    placeholderChar.repeat(length - filled),
                )
            }
        }
    }
    // The selection is collapsed at the end of the string.
    val text = TextFieldValue(transformedText, TextRange(transformedText.length))

    // The field is disabled and its change handler ignores input, so it only displays. The padding
    // keeps the text inside the border.
    BasicTextField(
        value = text,
        onValueChange = {},
        modifier = modifier.roundedBorder().padding(borderWidth),
        enabled = false,
        textStyle = TextStyles.darkTheme.copy(
           color = colorResource(grayLightColor)
        ),
        singleLine = true,
        visualTransformation = HashtagTransformation(
            fill = colorResource(R.color.black_90),
            unfill = colorResource(grayLightColor)
        )
    )
}

/**
 * Draws a light gray border with rounded corners around the element.
 */
@Composable
private inline fun Modifier.roundedBorder(): Modifier =
    border(
        width = largeSpacing,
        color = colorResource(grayLightColor),
        shape = RoundedCornerShape(thinSpacing),
    )
