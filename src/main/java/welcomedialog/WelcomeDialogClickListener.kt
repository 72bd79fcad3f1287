/*
 * Handles the positive button. It marks the dialog's tag as displayed in the shared store, then
 * posts to dialogState so the dialog's observer dismisses it.
 */
package welcomedialog

import android.view.View
import app.events3.postUnit

class WelcomeDialogClickListener(val dialog: WelcomeDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = WelcomeDialog.getViewModel(dialog)
        // Any other tag writes nothing but still posts the event.
        when (dialog.tag) {
            WelcomeDialog.WELCOME_DIALOG_TAG -> viewModel.welcomeDialogDisplayCriteriaProvider.cache[WelcomeDialog.WELCOME_DIALOG_TAG] =
                "dialogDisplayed"

            WelcomeDialog.SECOND_ENROLLMENT_TAG -> viewModel.welcomeDialogDisplayCriteriaProvider.cache[WelcomeDialog.SECOND_ENROLLMENT_TAG] =
                "dialogDisplayed"
        }
        viewModel.dialogState.postUnit()
    }
}
