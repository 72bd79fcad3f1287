/*
 * Renders an authentication error or warning by mapping the view model's ErrorWarningType onto an
 * EvvoDor layout. Its resource IDs become the title, figure, message and timer texts, and the
 * extra message is turned into a bold-annotated string. Error types get the accent error color and
 * other types get dark gray. Both buttons send the type's optional actions back to the view model.
 */
package errorscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.authentication.error.AuthenticationErrorViewModel
import com.dramevik.mobileid.authentication.error.ErrorWarningType
import evvodor.EvvoDor
import app.ui.draw.toBoldAnnotatedString

@Composable
internal fun AuthenticationErrorScreen(viewModel: AuthenticationErrorViewModel) {

    // The type is read once, on the first composition. Later changes to viewModel.errorType don't
    // update this screen while it stays composed.
    val errorWarningType = remember {
        viewModel.errorType
    }

    EvvoDor(
        title = stringResource(errorWarningType.titleId),
        figure = errorWarningType.figureId,
        message = stringResource(errorWarningType.messageId),
        extraMessage = stringResource(errorWarningType.extraMessageId).toBoldAnnotatedString(),
        isPageImportant = false,
        textColor = colorResource(id = if (errorWarningType is ErrorWarningType.Error) R.color.accent_error else R.color.gray_dark),
        showSpinner = false,
        countdownTimerTextValue = stringResource(errorWarningType.timerLabelId),
        countdownTimerValue = errorWarningType.countdownTimerTextId?.let {
            // This resolves only when countdownTimerTextId is non-null; otherwise
            // countdownTimerValue receives null.
            stringResource(it)
        },
        primaryButtonClicked = {
            errorWarningType.primaryActionType?.let { viewModel.dispatchAction(it) }
        },
        secondaryButtonClicked = {
            errorWarningType.secondaryActionType?.let { viewModel.dispatchAction(it) }
        }
    )
}
