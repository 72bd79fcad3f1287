/*
 * Builds navigation directions for error dialogs, either from a tag and dialog type or as a fixed
 * default, by delegating to the imported NavigationDirections.
 */
package errors

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation as NavigationDirections

class ErrorDialogNavigation {
    companion object {
        fun errorDialogDirections(tag: String, type: ErrorDialogType): NavDirections {
            return NavigationDirections.Directions(tag, type)
        }

        fun defaultDirections(): NavDirections {
            return NavigationDirections.defaultDirections
        }
    }
}
