/*
 * Shows the message in the credential snackbar first, then navigates the controller by a fixed
 * action ID with no arguments.
 */
package app.removeid.ui

import androidx.navigation.ActionOnlyNavDirections

/**
 * 成功导航继续逻辑
 */
class SuccessNavigateContinuation(
    private val controller: RemoveIdProgressController,
    private val message: String
) {

    fun showSuccessAndNavigate() {
        // 显示成功提示
        controller.credentialSnackBarController.snackBarController.showMessage(message)
        // 导航
        controller.navigate(ActionOnlyNavDirections(2131297687))
    }

}
