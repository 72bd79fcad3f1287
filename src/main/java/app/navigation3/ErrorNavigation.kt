package app.navigation3

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation

class ErrorNavigation {
    class Factory {
        fun getDefaultDirections(): NavDirections {
            return ErrorDialogNavigation.FACTORY.getDefaultDirections()
        }

        fun getErrorDirections(errorTag: String, errorDialogType: ErrorDialogType): NavDirections {
            return ErrorDialogNavigation.FACTORY.getErrorDirections(errorTag, errorDialogType)
        }


    }

    companion object {
        val FACTORY = Factory()
    }
}
