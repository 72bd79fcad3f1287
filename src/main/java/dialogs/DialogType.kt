/*
 * Closed set of singleton dialog kinds, sealed so that each when over them needs no else branch.
 */
package dialogs

import java.io.Serializable

sealed class DialogType : Serializable {
    object AppRatingType : DialogType()
    object ConnectionSnackBarType : DialogType()
    object SecondEnrollmentWelcomeType : DialogType()
    object NotificationSettingsType : DialogType()
    object WelcomeType : DialogType()
}
