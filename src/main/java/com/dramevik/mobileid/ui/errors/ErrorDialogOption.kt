/*
 * Two singleton options, primary and secondary, usable as an ErrorDialogVariant.
 */
package com.dramevik.mobileid.ui.errors

sealed interface ErrorDialogOption : ErrorDialogVariant {
    object PrimaryOption : ErrorDialogOption
    object SecondaryOption : ErrorDialogOption
}
