package com.dramevik.mobileid.ui.errors

/** The actions an error dialog's buttons report back; data objects, so they compare equal after a Bundle. */
sealed interface ErrorDialogVariant : ErrorAction {
    data object NoAction : ErrorDialogVariant
    data object Close : ErrorDialogVariant
    data object Retry : ErrorDialogVariant
    data object Dismiss : ErrorDialogVariant
    data object PrimaryVariant : ErrorDialogVariant
    data object SecondaryVariant : ErrorDialogVariant
}
