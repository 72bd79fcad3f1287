package com.dramevik.mobileid.ui.errors

/** The primary and secondary button actions of [ErrorDialogVariant] under the name the inbox uses. */
object ErrorDialogVariant2 {
    val PrimaryVariant: ErrorDialogVariant = ErrorDialogVariant.PrimaryVariant
    val SecondaryVariant: ErrorDialogVariant = ErrorDialogVariant.SecondaryVariant
}
