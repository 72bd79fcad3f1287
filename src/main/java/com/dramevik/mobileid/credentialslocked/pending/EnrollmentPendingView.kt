/*
 * Renders the enrollment-pending screen in Compose: a centered icon, header and subtitle taken
 * from an EnrollmentPendingState.Pending, above a continue button and, when not in
 * single-credential mode, a cancel button. Button taps go back through the two callbacks, so the
 * caller decides what continuing or cancelling does. A separate progress indicator stands in for
 * the screen while it is loading.
 */
package com.dramevik.mobileid.credentialslocked.pending

import com.dramevik.mobileid.R

import com.dramevik.mobileid.ui.STANDARD_SPACING
import com.dramevik.mobileid.ui.contentPadding
import com.dramevik.mobileid.ui.standardSpacing
import midbutton.MidButton
import app.enrollment.ui.MidSdkTextHeader as MidTextHeaderText
import app.enrollment.ui.MidSdkTextSubtitle as MidTextSubtitleText
import midbutton.MidButtonColors.InvertedMidButtonColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * Holds no state of its own: what is shown comes from pending and the string resources, and clicks
 * go straight to the callbacks.
 */
@Composable
fun EnrollmentPendingContent(
    pending: EnrollmentPendingState.Pending,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    Scaffold(
        topBar = { TopAppBar(title = {}) }
    ) { _ ->
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives this column all the height the buttons leave, so the text block is
            // centered in the remaining space and the buttons stay at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.mid_enrollment_pending_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(STANDARD_SPACING)
                )

                // The bottom padding separates the header from the subtitle, and both are centered
                // to match the column's horizontal alignment.
                MidTextHeaderText(
                    text = pending.header,
                    modifier = Modifier.padding(bottom = standardSpacing),
                    textAlign = TextAlign.Center
                )

                MidTextSubtitleText(
                    text = pending.subtitle,
                    textAlign = TextAlign.Center
                )
            }
            MidButton(
                text = stringResource(R.string.mid_enrollment_pending_continue_button),
                onClick = onPrimaryClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(STANDARD_SPACING)
            )

            // The cancel button appears only when isSingleCredentialMode is false; otherwise
            // continue is the only action.
            if (!pending.isSingleCredentialMode) {
                // There is no top padding because the continue button's bottom padding already
                // spaces the two buttons apart.
                MidButton(
                    text = stringResource(R.string.mid_externalcontent_cancel_button),
                    onClick = onSecondaryClick,
                    colors = InvertedMidButtonColors,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = STANDARD_SPACING,
                            end = STANDARD_SPACING,
                            bottom = STANDARD_SPACING,
                        )
                )
            }
        }
    }
}

/**
 * Takes the whole available area in place of the pending content.
 */
@Composable
fun EnrollmentPendingLoading() {
    CircularProgressIndicator(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = 2131099680)
    )
}
