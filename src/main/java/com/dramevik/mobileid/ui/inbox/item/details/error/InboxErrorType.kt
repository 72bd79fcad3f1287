/*
 * Describes each inbox error screen variant as a fixed set of resource ids, up to two buttons and
 * whether the screen may be dismissed. Each button pairs a label with an ErrorDialogVariant, which
 * the button action classes pass to the error view model. The type is Serializable so it can
 * travel as a navigation argument.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import java.io.Serializable

sealed class InboxErrorType(
    val titleRes: Int,
    val iconRes: Int,
    val messageRes: Int,
    val imageRes: Int,
    val buttonTextRes: Int,
    val primaryButton: ErrorButton?,
    val secondaryButton: ErrorButton?,
    val dismissible: Boolean
) : Serializable {
    /**
     * DefaultError and AltError share the same icon, image and both buttons; they differ only in
     * title, message and button text.
     */
    object DefaultError : InboxErrorType(
        titleRes = R.string.global_error_decline_title,
        iconRes = R.drawable.ic_error_checkmark,
        messageRes = R.string.global_error_decline_message,
        imageRes = R.drawable.error_default,
        buttonTextRes = R.string.global_error_decline_retry,
        primaryButton = ErrorButton(
            R.string.global_error_decline_close,
            ErrorDialogVariant.Close
        ),
        secondaryButton = ErrorButton(
            R.string.error_inbox_continue,
            ErrorDialogVariant.PrimaryVariant
        ),
        dismissible = false
    )

    object AltError : InboxErrorType(
        titleRes = R.string.error_inbox_alt_title,
        iconRes = R.drawable.ic_error_checkmark,
        messageRes = R.string.error_inbox_alt_message,
        imageRes = R.drawable.error_default,
        buttonTextRes = R.string.pin_fetch_retry,
        primaryButton = ErrorButton(
            R.string.global_error_decline_close,
            ErrorDialogVariant.Close
        ),
        secondaryButton = ErrorButton(
            R.string.error_inbox_continue,
            ErrorDialogVariant.PrimaryVariant
        ),
        dismissible = false
    )

    /**
     * LockoutError is a class rather than an object because each instance carries its own
     * lockoutTime. It has only a primary button, so a secondary action resolves to null, and it is
     * the only dismissible variant.
     */
    class LockoutError(
        val lockoutTime: Long
    ) : InboxErrorType(
        titleRes = R.string.error_inbox_lockout_title,
        iconRes = R.drawable.ic_error_lockout,
        messageRes = R.string.error_inbox_lockout_message,
        imageRes = R.drawable.error_lockout,
        buttonTextRes = R.string.error_inbox_lockout_dismiss,
        primaryButton = ErrorButton(
            R.string.error_inbox_continue,
            ErrorDialogVariant.PrimaryVariant
        ),
        secondaryButton = null,
        dismissible = true
    )
}
