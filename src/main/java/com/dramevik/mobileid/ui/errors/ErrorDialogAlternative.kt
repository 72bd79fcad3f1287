/*
 * Two singleton markers, primary and secondary, usable as an ErrorDialogVariant.
 */
package com.dramevik.mobileid.ui.errors

sealed interface ErrorDialogAlternative : ErrorDialogVariant {
    object PrimaryAlternative : ErrorDialogAlternative
    object SecondaryAlternative : ErrorDialogAlternative
}
