/*
 * Builds navigation directions to the error dialog by passing the caller's tag and error type to
 * ErrorDialogRoutes.Directions.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogRoutes

class TertiaryErrorDirections {

    companion object {

        fun toErrorDialog(tag: String, type: ErrorDialogType): NavDirections =
            ErrorDialogRoutes.Directions(tag, type)
    }
}
