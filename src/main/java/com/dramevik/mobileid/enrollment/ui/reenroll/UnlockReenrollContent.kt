/*
 * Draws the unlock reenroll screen as a full-size column holding a title, a subtitle that names
 * the application, and two full-width buttons. It keeps no state of its own, and the caller
 * supplies both click callbacks, so everything the screen does happens outside it.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.R
import app.ui.compose.Dimens as Dims
import midbutton.MidButton
import midbutton.MidButtonColors
import app.enrollment.ui.MidSdkTextHeader as MidTextHeaderText
import app.enrollment.ui.MidSdkTextSubtitle as MidTextSubtitleText

@Composable
fun UnlockReenrollContent(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    // The background is applied before the padding, so the color fills the whole screen, including
    // the padded edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background))
            .then(
                Modifier
                    .padding(Dims.thinSpacing)
            )
    ) {
        MidTextHeaderText(
            text = stringResource(R.string.unlock_reenroll_title),
            modifier = Modifier
                .padding(vertical = Dims.smallSpacing)
        )

        // The application name fills the subtitle string's format argument. Weight 1f gives the
        // subtitle all the leftover height, which pushes both buttons to the bottom.
        MidTextSubtitleText(
            text = stringResource(R.string.unlock_reenroll_secondary_text, stringResource(R.string.application_name)),
            modifier = Modifier.weight(1f)
        )

        // ------------ BUTTONS ------------
        MidButton(
            onClick = onPrimaryClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dims.largeSpacing),
            text = stringResource(R.string.unlock_reenroll_primary_text),
        )

        // Inverted colors set this secondary button apart from the primary one above it.
        MidButton(
            onClick = onSecondaryClick,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.unlock_reenroll_secondary_button_text),
            colors = MidButtonColors.InvertedMidButtonColors
        )
    }
}
