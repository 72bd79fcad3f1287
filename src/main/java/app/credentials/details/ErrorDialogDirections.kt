/*
 * Builds navigation directions to the error dialog, either from a given tag and dialog type or as
 * a shared default.
 */
package app.credentials.details

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation

class ErrorDialogDirections {
    companion object {
        fun errorDirections(
            tag: String,
            type: ErrorDialogType
        ): NavDirections {
            // Builds a new Directions from the tag and type on each call.
            return ErrorDialogNavigation.Directions(tag, type)
        }

        fun defaultErrorDirections(): NavDirections {
            return ErrorDialogNavigation.defaultDirections
        }
    }
}
