package com.dramevik.mobileid.authentication.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.R
import java.io.Serializable

/**
 * The error an authentication step ends with. AuthenticationActivity hands it to
 * AuthenticationErrorActivity (extra "ERROR_TYPE"), whose screen shows its texts and figure and
 * whose buttons send the codes of its action types back as the screen's result.
 */
sealed class AuthenticationError(
    @StringRes val titleId: Int,
    @DrawableRes val figureId: Int,
    @StringRes val messageId: Int,
    @StringRes val extraMessageId: Int = R.string.auth_error_extra_message,
    @StringRes val timerLabelId: Int = R.string.auth_error_timer_label,
    @StringRes val countdownTimerTextId: Int? = null,
    val primaryActionType: ErrorCode? = ErrorCode.TRY_AGAIN,
    val secondaryActionType: ErrorCode? = ErrorCode.DECLINE_REQUEST
) : Serializable {

    /** Face verification failed once too often: only declining is left. */
    object AttemptsExceeded : AuthenticationError(
        R.string.auth_error_attempts_exceeded_title,
        R.drawable.ic_error_lockout,
        R.string.auth_error_attempts_exceeded_message,
        primaryActionType = ErrorCode.DECLINE_REQUEST,
        secondaryActionType = null
    ), ErrorWarningType.Error

    /** The face did not match; another try is allowed. */
    object Rejected : AuthenticationError(
        R.string.auth_error_rejected_title,
        R.drawable.ic_warning,
        R.string.auth_error_rejected_message
    )

    /** The PIN operation failed. */
    object OperationFailed : AuthenticationError(
        R.string.auth_error_failed_title,
        R.drawable.ic_error,
        R.string.auth_error_failed_message
    ), ErrorWarningType.Error

    object Unknown : AuthenticationError(
        R.string.auth_error_failed_title,
        R.drawable.ic_error,
        R.string.auth_error_unknown_message
    ), ErrorWarningType.Error

    /** The error screen's result codes; AuthenticationActivity closes on DECLINE_REQUEST. */
    enum class ErrorCode(val code: Int) {
        TRY_AGAIN(0),
        DECLINE_REQUEST(-2)
    }
}

/** The kind of an [AuthenticationError] that its screen shows in the error colour. */
interface ErrorWarningType {
    interface Error : ErrorWarningType
}

/** The same error type under the name the PIN screen's callback uses. */
typealias AcceptedDocumentsContract = AuthenticationError
