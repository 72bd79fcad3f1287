/*
 * Describes a locked-credential error screen as a title resource, a caller-supplied header, a
 * message resource and a retry flag. Its six subclasses differ only in the fixed resources and
 * flag. Every primary-action variant is retryable and every secondary-action variant is not. The
 * Alt variants swap in the alternative message text, and the server variants use the server-error
 * title.
 */
package com.dramevik.mobileid.credentialslocked

import com.dramevik.mobileid.R

sealed class ErrorMessage(
    val titleRes: Int,
    val header: String,
    val messageRes: Int,
    val retryable: Boolean,
) {
    class ErrorWithPrimaryAction(errorHeader: String) : ErrorMessage(
        titleRes = R.string.mobile_id_error_message_title,
        header = errorHeader,
        messageRes = R.string.mobile_id_error_message_if_primary_action,
        retryable = true
    )

    class ErrorWithSecondaryAction(errorHeader: String) : ErrorMessage(
        titleRes = R.string.mobile_id_error_message_title,
        header = errorHeader,
        messageRes = R.string.mobile_id_error_message_if_secondary_action,
        retryable = false
    )

    class ErrorWithPrimaryActionAlt(errorHeader: String) : ErrorMessage(
        titleRes = R.string.mobile_id_error_message_title,
        header = errorHeader,
        messageRes = R.string.mobile_id_alt_error_message_if_primary_action,
        retryable = true
    )

    class ErrorWithSecondaryActionAlt(errorHeader: String) : ErrorMessage(
        titleRes = R.string.mobile_id_error_message_title,
        header = errorHeader,
        messageRes = R.string.mobile_id_alt_error_message_if_secondary_action,
        retryable = false
    )

    /**
     * Shares its message resource with ErrorWithPrimaryAction; only the title differs.
     */
    class ServerErrorWithPrimaryAction(errorHeader: String) : ErrorMessage(
        titleRes = R.string.mobile_id_server_error_title,

        header = errorHeader,
        messageRes = R.string.mobile_id_error_message_if_primary_action,
        retryable = true
    )

    /**
     * Shares its message resource with ErrorWithSecondaryAction and, like it, is not retryable.
     */
    class ServerErrorWithSecondaryAction(errorHeader: String) : ErrorMessage(
        titleRes = R.string.mobile_id_server_error_title,

        header = errorHeader,
        messageRes = R.string.mobile_id_error_message_if_secondary_action,
        retryable = false
    )
}
