/*
 * Draws a full-width, rounded label box with bold, centered text, taking its padding and colors
 * from app resources.
 */
package ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ProfileLabelContent(
    private val changed: Int,
    private val text: String,
    private val isFullSize: Boolean,
) {

    @Composable
    operator fun invoke() {
        // Padding comes before clip and background, so the padding stays outside the colored,
        // rounded area and the box sits inset from the width it fills.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(2131165276))
                .clip(RoundedCornerShape(if (isFullSize) 168.dp else 12.dp))
                .background(colorResource(2131099786)),
            contentAlignment = Alignment.Center,
        ) {
            LabelText(
                text = text,
                color = colorResource(2131099788),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
