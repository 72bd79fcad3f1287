/*
 * Shows a loading spinner centered on a box that fills the screen and is painted with the
 * background color, covering whatever lies beneath it.
 */
package app.ui.draw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.common.ui.R
import app.ui.modifiers.noEffectClickable

/**
 * Full screen circular progress indicator drawn over the background color.
 */
@Composable
public fun FullScreenCircularIndicator() {
    // The modifier order matters: the box is sized to the full screen first, then given an empty
    // click handler and the background fill, so the whole area becomes a click target that does
    // nothing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noEffectClickable {}
            .background(
                colorResource(R.color.background),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner uses the secondary_medium color on top of the background fill.
        CircularProgressIndicator(color = colorResource(R.color.secondary_medium))
    }
}
