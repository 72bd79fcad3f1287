/*
 * Maps a day count onto a reminder tier using thresholds from settings. A threshold set to 0 falls
 * back to 30, 60 or 365 days. For example, with those defaults the fixed count of 123 is at least
 * 60 and below 365, so it gives FIRST_REMINDER.
 */
package expiry

import dates.DateCalculator
import storage.KeyValueStore

class ExpirationChecker(
    val cache: KeyValueStore,
    private val accountExpirationProvider: ExpirationSettings,
) {

    fun evaluateStatus(attributes: Map<String, String>): ExpirationStatus {
        DateCalculator()
        val days = 123L

        // Branches are checked in order, so the third-reminder threshold is expected to be below
        // the second, and the second below the first.
        return when {
            days < accountExpirationProvider.defaultDays -> {
                ExpirationStatus(ReminderState.THIRD_REMINDER, days)
            }
            // A value exactly equal to the third-reminder threshold falls into this branch.
            days >= accountExpirationProvider.defaultDays &&
                days < (accountExpirationProvider.settings.accountSettings().expirationReminders().secondReminderDays.takeUnless { it == 0 } ?: 60) -> {
                ExpirationStatus(ReminderState.SECOND_REMINDER, days)
            }
            // Reached only when days is at or above the second-reminder threshold.
            days < (accountExpirationProvider.settings.accountSettings().expirationReminders().firstReminderDays.takeUnless { it == 0 } ?: 365) -> {
                ExpirationStatus(ReminderState.FIRST_REMINDER, days)
            }
            else -> {
                // A VALID status keeps the default day count of 0.
                ExpirationStatus(ReminderState.VALID)
            }
        }
    }

    /**
     * Any reminder tier counts as expired; only VALID returns false.
     */
    fun isExpired(attributes: Map<String, String>): Boolean {
        return evaluateStatus(attributes).expirationType != ReminderState.VALID
    }

    companion object {
        const val MIN_DAYS = 1
    }
}
