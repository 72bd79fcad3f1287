/*
 * Gives the third-reminder threshold, re-reading account settings on each access, and treats a
 * configured 0 as unset, which falls back to 30.
 */
package expiry

import settings.Settings

class ExpirationSettings(val settings: Settings) {

    val defaultDays: Int
        get() = settings.accountSettings().expirationReminders().thirdReminderDays.takeUnless { it == 0 }
            ?: DEFAULT_REMINDER_DAYS

    companion object {
        const val FIRST_REMINDER_DAYS = 365
        const val SECOND_REMINDER_DAYS = 60
        const val DEFAULT_REMINDER_DAYS = 30
    }
}
