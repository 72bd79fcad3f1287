package app.dialog2

import dialogs.DialogType
import welcomedialog.DialogDisplayCriteria

class WelcomeDialogCriteriaHolder(val welcomeDialogDisplayCriteriaProvider: DialogDisplayCriteria) {

    /**
     * The welcome dialog after the first enrollment, the second-enrollment one from the second
     * credential on, each until the person confirmed it (WelcomeDialogClickListener records that
     * under the dialog's tag); null when none is due.
     */
    fun getWelcomeDialogType(numberOfSignins: Int): DialogType? {
        val cache = welcomeDialogDisplayCriteriaProvider.cache
        return when {
            numberOfSignins == 1 && !cache.contains(WELCOME_DIALOG_TAG) -> DialogType.WelcomeType
            numberOfSignins >= 2 && !cache.contains(SECOND_ENROLLMENT_TAG) ->
                DialogType.SecondEnrollmentWelcomeType
            else -> null
        }
    }

    private companion object {
        // The tags of WelcomeDialog, under which its click listener records a confirmation.
        const val WELCOME_DIALOG_TAG = "welcome_dialog"
        const val SECOND_ENROLLMENT_TAG = "second_enrollment_welcome_dialog"
    }
}
