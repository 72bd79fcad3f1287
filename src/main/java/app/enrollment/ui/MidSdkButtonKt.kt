/*
 * Renders a rounded Material button with an upper-cased label, styled from a ColorResources
 * palette that defaults to LightColors. Only for DarkColors is a border added, and its colour
 * follows the enabled state. Horizontal spacingLarge padding is then chained on. Fill and content
 * colours for the enabled and disabled states come from the palette through ButtonDefaults.
 */
package app.enrollment.ui

import app.enrollment.ui.ColorResources.DarkColors
import app.enrollment.ui.ColorResources.LightColors

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.colorResource
import java.util.Locale

@Composable
fun MidSdkButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "",
    colors: ColorResources = LightColors
) {


    // This resource id feeds only the dark-palette border. It is the background colour when
    // enabled and the medium-dark gray when disabled.
    val backgroundColor = if (enabled) {
        colors.backgroundColor
    } else {
        colors.grayMediumDarkColor
    }
    // The border is chained before the padding, so it is drawn at the outer bounds and the
    // spacingLarge inset sits inside it.
    var newModifier = modifier
    if (colors is DarkColors) {
        newModifier = newModifier.border(
            width = borderWidth,
            color = colorResource(id = backgroundColor)
        )
    }
    newModifier = newModifier.padding(horizontal = spacingLarge)
    // Enabled buttons use secondaryMediumColor as the fill and backgroundColor as the text colour.
    // Disabled buttons use grayLightColor as the fill and grayMediumDarkColor as the text colour.
    Button(
        onClick = onClick,
        modifier = newModifier,
        enabled = enabled,
        shape = RoundedCornerShape(spacingSmall),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = colors.secondaryMediumColor),
            contentColor = colorResource(id = colors.backgroundColor),
            disabledBackgroundColor = colorResource(id = colors.grayLightColor),
            disabledContentColor = colorResource(id = colors.grayMediumDarkColor)
        ),
        contentPadding = PaddingValues(spacingMedium)
    ) {

        // Locale.ROOT keeps case mapping independent of the device locale, so "title" becomes
        // "TITLE" even under a Turkish locale. The empty default text yields an empty label.
        Text(
            text = text.uppercase(Locale.ROOT),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Center
        )
    }
}
