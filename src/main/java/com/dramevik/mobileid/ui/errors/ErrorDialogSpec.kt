/*
 * Error dialog specs whose body is always a string resource id; unlike ErrorDialogModel, the
 * defaults give a red style and two buttons.
 */
package com.dramevik.mobileid.ui.errors

import com.dramevik.mobileid.R

/**
 * Primary button defaults to Close, secondary to an OK label with NoAction; subclasses can
 * override either.
 */
sealed class ErrorDialogSpec(
    override val title: Int,
    override val payload: Int,
    override val primaryButton: ErrorButton = ErrorButton(R.string.ui_mobileid_issuancecancel_primarybutton, ErrorDialogVariant.Close),
    override val secondaryButton: ErrorButton? = ErrorButton(R.string.ui_fa_genericdialog_ok, ErrorDialogVariant.NoAction),
    override val icon: Int = R.drawable.ic_error,
    override val messageRes: Int? = null,
    override val dialogStyle: ErrorStyle = ErrorStyle.RED,
    override val dismissLabel: Int? = R.drawable.ic_close,
) : ErrorDialogType {

    override val message: Int
        get() = R.string.ui_fa_genericdialog_title

    /**
     * Relies on every default, setting only title and body.
     */
    object DefaultErrorDialogSpec : ErrorDialogSpec(
        title = R.string.ui_mobileid_generic_error,
        payload = R.string.ui_mobileid_generic_body,
    )
}
