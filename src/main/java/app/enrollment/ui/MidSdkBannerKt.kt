/*
 * Draws a full-width error banner: a red row holding an error icon followed by white body text,
 * centred vertically. The caller's modifier is applied separately to the icon and to the text, not
 * to the row. textAlign and onTextLayout pass straight through to the Text.
 */
package app.enrollment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/**
 * A null textAlign leaves alignment to the Text default, and onTextLayout defaults to a no-op, so
 * callers only supply the message.
 */
@Composable
fun MidSdkErrorBanner(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // The row starts from a fresh Modifier rather than the parameter, so caller sizing or padding
    // never changes the red background's extent.
    Row(
        modifier = Modifier
            .background(color = colorResource(id = R.color.mid_sdk_palette_red))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        // The icon takes end padding of spacingXLarge and the text takes start padding of
        // spacingTiny, so the visible gap between them is the sum of both.
        Icon(
            painter = painterResource(id = R.drawable.ic_banner_error),
            contentDescription = stringResource(id = R.string.mid_sdk_icao_error_title),
            modifier = modifier.padding(end = spacingXLarge),
            tint = colorResource(id = R.color.mid_sdk_background),
        )
        Text(
            text = text,
            modifier = modifier
                .padding(start = spacingTiny),
            color = colorResource(id = R.color.mid_sdk_white),
            textAlign = textAlign,
            onTextLayout = onTextLayout,
            style = MidSdkTypography.bodyText,
        )
    }
}
