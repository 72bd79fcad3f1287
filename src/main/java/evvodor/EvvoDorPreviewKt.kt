package evvodor

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.ui.draw.toBoldAnnotatedString
import com.dramevik.mobileid.common.ui.R

/**
 * Renders the page with a zero countdown that is not yet finished, so the countdown state shows
 * before it completes; all handlers are null, so the buttons do nothing here.
 */
@Composable
@Preview
fun EvvoDorPreview() {
    // Argument values are placeholders; the same set is repeated in the vertical preview, so
    // changing the signature of EvvoDor means updating both.
    EvvoDor(
        appTitle = "title",
        appIconRes = R.drawable.ic_error,
        tagLine = "header",
        instructionsText = "message".toBoldAnnotatedString(),
        headerProgressBarVisibility = false,
        secondsRemaining = 0,
        isCountdownFinished = false,
        primaryButtonText = "Primary",
        secondaryButtonText = "Secondary",
        onPrimaryButtonHandler = null,
        onSecondaryButtonHandler = null,
        onBackHandler = null
    )
}

@Composable
@Preview
fun EvvoDorVerticalPreview() {
    // Arguments are identical to EvvoDorPreview; only the function name differs.
    EvvoDor(
        appTitle = "title",
        appIconRes = R.drawable.ic_error,
        tagLine = "header",
        instructionsText = "message".toBoldAnnotatedString(),
        headerProgressBarVisibility = false,
        secondsRemaining = 0,
        isCountdownFinished = false,
        primaryButtonText = "Primary",
        secondaryButtonText = "Secondary",
        onPrimaryButtonHandler = null,
        onSecondaryButtonHandler = null,
        onBackHandler = null
    )
}
