/*
 * Supplies navigation directions for error dialogs: a default destination, or one built from an
 * error tag and dialog type. Callers use the shared FACTORY instance.
 */
package app.navigation3

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation

class ErrorNavigation {
    class Factory {
        fun getDefaultDirections(): NavDirections {
            return ErrorDialogNavigation.defaultDirections
        }

        fun getErrorDirections(errorTag: String, errorDialogType: ErrorDialogType): NavDirections {
            return ErrorDialogNavigation.Directions(errorTag, errorDialogType)
        }


    }

    companion object {
        val FACTORY = Factory()
    }
}
