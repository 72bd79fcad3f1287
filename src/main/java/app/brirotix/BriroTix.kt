/*
 * Renders a full-screen error page from one ScreenContent value. A top bar carries the title and
 * back action, an optional error banner follows, and then a centred block of image and texts. One
 * or two buttons sit at the bottom. NoConnectionBriroTix builds that value from string and
 * drawable resources and forwards the two callbacks of a BriroTixActions, so the back arrow and
 * the main button run the caller's code.
 */
package app.brirotix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import app.enrollment.ui.MidSdkErrorBanner
import app.enrollment.ui.MidSdkButton
import app.enrollment.ui.ColorResources as MidSdkButtonDefaults
import app.enrollment.ui.MidSdkErrorTopAppBar
import app.enrollment.ui.MidSdkTextHeader
import app.enrollment.ui.MidSdkTextSubtitle
import app.enrollment.ui.spacingLarge
import app.enrollment.ui.spacingMedium
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * Being internal, it can only be called from this module; other modules reach it through public
 * wrappers such as NoConnectionBriroTix.
 */
@Composable
internal fun BriroTix(screenContent: ScreenContent) {
    // Scaffold passes paddingValues sized to the top bar; applying them to the outer Column keeps
    // the banner and image from being drawn underneath the bar.
    Scaffold(
        topBar = {
            MidSdkErrorTopAppBar(
                title = screenContent.title,
                onBackButtonClick = screenContent.toolbarAction,
            )
        },
        backgroundColor = colorResource(id = R.color.mid_sdk_background),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // The banner is shown only for a non-empty errorText, so an empty string removes both
            // the banner and its top and bottom spacing.
            if (screenContent.errorText.isNotEmpty()) {
                MidSdkErrorBanner(
                    text = screenContent.errorText,
                    modifier = Modifier.padding(top = spacingLarge, bottom = spacingMedium),
                    textAlign = TextAlign.Center,
                )
            }

            // weight(1f) gives this Column all the height left after the banner and buttons, which
            // keeps the buttons pinned to the bottom and centres the image and texts in the
            // remaining space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(spacingLarge),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = screenContent.image),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(spacingLarge),
                    alignment = Alignment.Center,
                )

                // headerColor is passed straight to colorResource; with its default of 0 no colour
                // resource is referenced, so callers that omit it, such as NoConnectionBriroTix,
                // depend on how colorResource handles that id.
                MidSdkTextHeader(
                    text = screenContent.header,
                    modifier = Modifier
                        .padding(bottom = spacingMedium)
                        .fillMaxWidth(),
                    color = colorResource(id = screenContent.headerColor),
                    textAlign = TextAlign.Center,
                )

                // The main description is centred, while the additional description below it is
                // left-aligned for longer text.
                MidSdkTextSubtitle(
                    text = screenContent.description,
                    modifier = Modifier
                        .padding(bottom = spacingLarge)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )

                // Unlike the banner and the secondary button, this text has no emptiness check and
                // is composed even when additionalDescription is empty.
                MidSdkTextSubtitle(
                    text = screenContent.additionalDescription,
                    modifier = Modifier
                        .padding(bottom = spacingMedium)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Left,
                )
            }

            // The primary button is always shown and uses the light colour set; the secondary
            // button uses the dark set to stand apart.
            MidSdkButton(
                onClick = screenContent.buttonAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacingMedium),
                text = screenContent.buttonText,
                colors = MidSdkButtonDefaults.LightColors,
            )

            // The secondary button appears only when its text is non-empty; otherwise
            // secondaryButtonAction is never attached to anything.
            if (screenContent.secondaryButtonText.isNotEmpty()) {
                MidSdkButton(
                    onClick = screenContent.secondaryButtonAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacingMedium),
                    text = screenContent.secondaryButtonText,
                    colors = MidSdkButtonDefaults.DarkColors,
                )
            }
        }
    }
}

/**
 * stringResource is read during composition, so the texts follow the current locale. Fields that
 * are not passed keep ScreenContent's own defaults.
 */
@Composable
fun NoConnectionBriroTix(actions: BriroTixActions) {
    BriroTix(
        ScreenContent(
            title = stringResource(id = R.string.mid_sdk_icao_error_title),
            image = R.drawable.ic_no_wifi,
            header = stringResource(id = R.string.mid_sdk_icao_error_no_connection_header),
            description = stringResource(id = R.string.mid_sdk_icao_error_no_connection_description),
            buttonText = stringResource(id = R.string.mid_sdk_icao_error_no_connection_button),
            buttonAction = actions.buttonAction,
            toolbarAction = actions.toolbarAction,
        )
    )
}
