/*
 * Draws a Compose scan-tutorial screen. A header and a caller-chosen subtitle and image are
 * centred in a column that fills the height left over. A full-width button sits below them and
 * calls onScanClick when pressed. Each instance holds only the callback and resource ids, so
 * invoke must run inside a composable context such as a Scaffold body.
 */
package nfc.tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.enrollment.ui.MidSdkButton as Button
import app.enrollment.ui.ColorResources.LightColors
import app.enrollment.ui.MidSdkTextHeader as midSdkTextHeader
import app.enrollment.ui.MidSdkTextSubtitle as midSdkTextSubtitle
import app.enrollment.ui.spacingLarge
import app.enrollment.ui.spacingMedium
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R

class ScanTutorialContent(
    val onScanClick: () -> Unit,
    // change flags of the composable that created this content
    val changed: Int,
    @param:StringRes @get:StringRes val description: Int,
    @param:DrawableRes @get:DrawableRes val imageRes: Int,
) {

    /**
     * Apply p1 as the outermost padding so that the content stays clear of bars supplied by the
     * caller's scaffold.
     */
    @Composable
    operator fun invoke(p1: PaddingValues) {
        Column(
            modifier = Modifier.padding(p1).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all the height the button leaves free, which keeps the
            // button at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(spacingMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                midSdkTextHeader(
                    text = stringResource(
                        id = R.string.mid_sdk_nfc_tutorial_scan_header
                    ),
                    modifier = Modifier
                        .padding(bottom = spacingMedium)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center
                )

                // description must be a valid string resource id, or stringResource fails at
                // composition.
                midSdkTextSubtitle(
                    text = stringResource(id = description),
                    textAlign = TextAlign.Center
                )

                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier.padding(spacingLarge),
                    alignment = Alignment.Center
                )
            }

            // The wrapping lambda reads onScanClick at the moment of the click, not when the
            // button is composed.
            Button(
                { onScanClick() },
                Modifier
                    .fillMaxWidth()
                    .padding(spacingMedium),
                text = stringResource(id = R.string.mid_sdk_nfc_tutorial_scan_button_text),
                colors = LightColors
            )
        }
    }
}
