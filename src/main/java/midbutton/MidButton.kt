/*
 * Renders a Material button styled by a MidButtonColors object, whose four colour resource ids are
 * resolved with colorResource and passed to ButtonDefaults.buttonColors. Only the inverted style
 * also gets a border, coloured according to enabled. The button is at least 48dp tall, takes
 * corner radius and padding from dimension resources, and shows its label uppercased.
 */
package midbutton

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dramevik.mobileid.common.ui.R
import midbutton.MidButtonColors.DefaultMidButtonColors
import midbutton.MidButtonColors.InvertedMidButtonColors

/**
 * Minimum height only, so a label that wraps can make the button taller.
 */
private val buttonHeight = 48.dp
private val borderWidth = 2.dp
/**
 * Applied as the label's font size, not as padding.
 */
private val horizontalPadding = 16.sp

@Composable
fun MidButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "",
    colors: MidButtonColors = DefaultMidButtonColors,
) {
    // Only the inverted style draws a border around the button
    val buttonModifier = if (colors is InvertedMidButtonColors) {
        // The border colour follows enabled: for InvertedMidButtonColors it is secondary_medium
        // when enabled and gray_light when disabled.
        modifier.border(
            borderWidth,
            colorResource(if (enabled) colors.enabledColor else colors.disabledColor),
        )
    } else {
        modifier
    }

    // The style's fields map as: containerColor to the enabled background, enabledColor to the
    // enabled text, contentColor to the disabled background and disabledColor to the disabled
    // text.
    Button(
        onClick,
        modifier = buttonModifier.heightIn(min = buttonHeight),
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_radius)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = colors.containerColor),
            contentColor = colorResource(id = colors.enabledColor),
            disabledBackgroundColor = colorResource(id = colors.contentColor),
            disabledContentColor = colorResource(id = colors.disabledColor),
        ),
        contentPadding = PaddingValues(
            dimensionResource(id = R.dimen.button_margin),
        ),
    ) {
        // uppercase() is locale-independent, so "pay" always shows as "PAY"; the default empty
        // text gives an empty label.
        Text(text.uppercase(), fontSize = horizontalPadding, fontFamily = FontFamily.SansSerif)
    }
}
