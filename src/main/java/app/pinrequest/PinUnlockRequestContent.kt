/*
 * Renders the PIN unlock screen from a PinUnlockRequestState: a scaffold whose close app bar calls
 * onBack, with a PinContent showing how many digits have been entered out of hintDigitsCount.
 */
package app.pinrequest

import com.dortavan.eid.R

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.compose.PinContent
import app.ui.draw.MidTopCloseAppBar

@Composable
fun PinUnlockRequestContent(
    state: PinUnlockRequestState,
    onBack: () -> Unit
) {
    // hintDigitsCount feeds both the prompt text and maxDigits, so the number of slots shown
    // matches the count in the prompt.
    Scaffold(
        topBar = {
            MidTopCloseAppBar(
                stringResource(R.string.common_subscriptions_unlocking),
                onBack
            )
        },
        backgroundColor = colorResource(2131099680)
    ) { paddingValues ->
        PinContent(
            text = stringResource(R.string.common_authentication_enterPin, state.hintDigitsCount),
            digits = state.digitsCount,
            maxDigits = state.hintDigitsCount
        )
    }
}
