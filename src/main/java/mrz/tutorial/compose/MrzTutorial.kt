/*
 * Shows the welcome page of a document-scanning tutorial as a stateless Compose screen: a top bar,
 * a centered header, subtitle and illustration, and two full-width buttons at the bottom. Every
 * user action is passed to a caller-supplied lambda, so navigation stays with the caller.
 */
package mrz.tutorial.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.enrollment.ui.MidSdkButton as Button
import app.enrollment.ui.ColorResources.DarkColors
import app.enrollment.ui.ColorResources.LightColors
import app.enrollment.ui.MidSdkTopAppBarWithActions
import app.enrollment.ui.MidSdkTextHeader as midSdkTextHeader
import app.enrollment.ui.MidSdkTextSubtitle as midSdkTextSubtitle
import app.enrollment.ui.spacingLarge
import app.enrollment.ui.spacingMedium
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

/**
 * Each callback defaults to an empty lambda, so callers can leave out any action they do not
 * handle. In the top bar, cancel runs onSkip and back runs onBack.
 */
@Composable
fun MrzTutorialWelcome(
    onNext: () -> Unit = {},
    onWrongDocument: () -> Unit = {},
    onSkip: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // The content padding that Scaffold passes in is applied to the outer Column, which keeps the
    // page from being drawn under the top bar.
    Scaffold(
        topBar = {
            MidSdkTopAppBarWithActions(stringResource(R.string.mid_sdk_icao_tutorial_welcome_page_title), onCancelTapped = onSkip, onBackTapped = onBack)
        },
        backgroundColor = colorResource(R.color.mid_sdk_background),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        ) {
            // weight(1f) gives this column all the height the buttons leave free, so both buttons
            // sit at the bottom of the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(spacingMedium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header fills the width so that centered text is centered across the whole
                // screen, not just within its own text width.
                midSdkTextHeader(
                    text = stringResource(R.string.mid_sdk_icao_tutorial_welcome_page_header),
                    modifier = Modifier
                        .padding(bottom = spacingMedium)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                midSdkTextSubtitle(
                    text = stringResource(R.string.mid_sdk_icao_tutorial_welcome_page_subtitle),
                    textAlign = TextAlign.Center,
                )
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_scan_passport_document),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(spacingLarge),
                    alignment = Alignment.Center,
                )
            }

            // onNext goes in positionally as the first argument; this button uses LightColors.
            Button(
                onNext,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacingMedium),
                text = stringResource(R.string.mid_sdk_icao_tutorial_welcome_page_next),
                colors = LightColors,
            )

            // Like the button above, but it runs onWrongDocument and uses DarkColors.
            Button(
                onWrongDocument,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacingMedium),
                text = stringResource(R.string.mid_sdk_icao_tutorial_welcome_page_wrong_document),
                colors = DarkColors,
            )
        }
    }
}
