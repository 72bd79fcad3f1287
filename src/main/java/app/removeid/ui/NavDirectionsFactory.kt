/*
 * Builds NavDirections for the error dialog through companion calls, so callers need no instance,
 * and both methods hand off to ErrorDialogNavigation.
 */
package app.removeid.ui

import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation

/**
 * 导航方向工厂
 */
class NavDirectionsFactory {

    companion object {

        /**
         * 创建错误对话框导航方向
         */
        fun errorDialogDirections(
            errorTag: String,
            dialogModel: ErrorDialogType
        ): NavDirections {
            // The tag and model pass unchanged into the dialog's directions.
            return ErrorDialogNavigation.Directions(errorTag, dialogModel)
        }

        /**
         * 创建默认导航方向
         */
        fun defaultDirections(): NavDirections {
            return ErrorDialogNavigation.defaultDirections
        }
    }

}
