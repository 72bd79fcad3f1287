package app.ui.draw

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.compose.TextStyles
import com.dramevik.mobileid.common.ui.R

/**
 * The PIN's digits as a row of [maxDigits] dots, the first [digits] of them filled: the entered PIN
 * is never shown, only how many of its digits are in.
 */
@Composable
fun PinCodeInput(modifier: Modifier, digits: Int, maxDigits: Int) {
    val color = colorResource(R.color.gray_dark)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.pin_digit_margin)),
    ) {
        repeat(maxDigits) { index ->
            val dot = Modifier
                .size(dimensionResource(R.dimen.pin_input_digit_width), dimensionResource(R.dimen.pin_input_digit_height))
                .border(1.dp, color, CircleShape)
            Box(if (index < digits) dot.background(color, CircleShape) else dot)
        }
    }
}

/**
 * Error text of the common UI: the error colour in TextStyles.errorStyle, with the texts' bottom
 * spacing (the source form of MidTextError, which only [text] and [modifier] configure).
 */
@Composable
fun ErrorText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(bottom = 4.dp),
        color = colorResource(R.color.accent_error),
        style = TextStyles.errorStyle,
    )
}
