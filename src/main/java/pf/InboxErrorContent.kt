/*
 * Renders an inbox item's error page by resolving the error type's string, color and icon
 * resources, reading the state's message and loading flag, and handing everything to the EvvoDor
 * screen. Button labels are optional, so a type without a labelled primary or secondary button
 * passes null for that text. A separate composable draws the close icon used in the navigation
 * slot and forwards its tap to the caller's close callback.
 */
package pf

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.ui.draw.toBoldAnnotatedString
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorType
import evvodor.EvvoDor

@Composable
public fun InboxErrorContent(
    state: InboxErrorState,
    type: InboxErrorType,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onClose: () -> Unit,
) {
    val title: String = stringResource(type.titleRes)
    val iconRes: Int = type.iconRes
    val message: String = stringResource(type.messageRes)
    // Resolved with colorResource, so the type's imageRes must name a color resource; the
    // resulting color is passed to EvvoDor as the text color.
    val messageIcon: Color = colorResource(type.imageRes)
    val partiallyBoldMessage: AnnotatedString = state.message.toBoldAnnotatedString()
    val validationLoading: Boolean = state.loading
    // Null when the type has no primary button or that button has no label, and stringResource
    // runs only for a present label.
    val primaryButtonTitle: String? = type.primaryButton?.label?.let {
        stringResource(it)
    }
    val secondaryButtonTitle: String? = type.secondaryButton?.label?.let {
        stringResource(it)
    }
    // Only dismissible errors show a close icon in the navigation slot.
    val navigationIconContent: (@Composable () -> Unit)? = if (type.dismissible) {
        {
            CloseNavigationIcon(onClose)
        }
    } else null
    // While the validation loads only the spinner shows; the page is not announced as important.
    EvvoDor(
        title = title,
        figure = iconRes,
        message = message,
        extraMessage = partiallyBoldMessage,
        isPageImportant = false,
        textColor = messageIcon,
        showSpinner = validationLoading,
        primaryButtonClicked = onPrimaryButtonClick,
        secondaryButtonClicked = onSecondaryButtonClick,
        primaryButtonText = primaryButtonTitle,
        secondaryButtonText = secondaryButtonTitle,
        navigationIcon = navigationIconContent,
    )
}

@Composable
fun CloseNavigationIcon(onClose: () -> Unit) {
    // A tap calls onClose directly; the icon uses the generic drawable, the primary color tint and
    // the unknown-error string as its content description.
    IconButton(onClick = onClose) {
        Icon(
            painter = painterResource(R.drawable.mobileid_d_icon_generic),
            contentDescription = stringResource(R.string.mobileid_l_unknown_error),
            tint = colorResource(R.color.mobileid_c_primary)
        )
    }
}
