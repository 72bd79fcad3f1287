package evvodor

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.draw.FullScreenCircularIndicator
import app.ui.draw.MidTopAppBar
import com.dramevik.mobileid.R
import midbutton.MidButton
import midbutton.MidButtonColors

/**
 * Full page for an error or lockout: the title in the top bar, then the figure, the title again
 * as the header in [textColor], the message, the extra message and, while a countdown value is
 * given, its label and value; two buttons at the bottom. While [showSpinner] is true only a
 * progress indicator shows. An important page is announced to screen readers as it appears.
 * The buttons read [primaryButtonText]/[secondaryButtonText] (the inbox error screen's own titles);
 * a null text leaves that button out. [navigationIcon] goes in the top bar's navigation slot.
 */
@Composable
fun EvvoDor(
    title: String,
    @DrawableRes figure: Int,
    message: String,
    extraMessage: AnnotatedString,
    isPageImportant: Boolean,
    textColor: Color,
    showSpinner: Boolean,
    countdownTimerTextValue: String = "",
    countdownTimerValue: String? = null,
    primaryButtonClicked: () -> Unit,
    secondaryButtonClicked: () -> Unit,
    primaryButtonText: String? = stringResource(R.string.evvodor_primary_button),
    secondaryButtonText: String? = stringResource(R.string.evvodor_secondary_button),
    navigationIcon: (@Composable () -> Unit)? = null,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        MidTopAppBar(title = title, navigationIcon = navigationIcon)
        if (showSpinner) {
            FullScreenCircularIndicator()
            return@Column
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .semantics { if (isPageImportant) liveRegion = LiveRegionMode.Assertive },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(id = figure), contentDescription = null)
            Text(text = title, color = textColor, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(text = message, color = textColor, textAlign = TextAlign.Center)
            Text(text = extraMessage, color = textColor, textAlign = TextAlign.Center)
            if (countdownTimerValue != null) {
                Text(text = "$countdownTimerTextValue $countdownTimerValue", color = textColor, textAlign = TextAlign.Center)
            }
        }
        if (primaryButtonText != null) {
            MidButton(
                onClick = primaryButtonClicked,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                text = primaryButtonText,
            )
        }
        if (secondaryButtonText != null) {
            MidButton(
                onClick = secondaryButtonClicked,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                text = secondaryButtonText,
                colors = MidButtonColors.InvertedMidButtonColors,
            )
        }
    }
}
