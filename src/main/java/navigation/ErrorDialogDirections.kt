package navigation

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType

/** The error dialog's route under the name the migration screens use. */
object ErrorDialogDirections {
    fun errorDialog(tag: String, type: ErrorDialogType): NavDirections = ErrorDialogNavigation.Directions(tag, type)
}
