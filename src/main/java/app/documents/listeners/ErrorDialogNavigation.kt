/*
 * Exposes the imported error-dialog navigation under an alias, since its simple name matches this
 * class, and returns NavDirections for a tagged dialog or defaults.
 */
package app.documents.listeners

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation as NavigationErrorDialog

class ErrorDialogNavigation
{
    companion object {
        /**
         * Forwards tag and type unchanged to the aliased Directions.
         */
        fun errorDialog(
            tag: String,
            type: ErrorDialogType
        ): NavDirections =
            NavigationErrorDialog.Directions(tag, type)

        fun defaultDirections(): NavDirections = NavigationErrorDialog.defaultDirections
    }
}
