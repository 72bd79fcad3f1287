/*
 * Supplies banner items about document expiry to the banner system. getItems asks the expiration
 * checker for the reminder state, returns nothing when the feature flag is off, and otherwise maps
 * the state to at most one banner. Expired and third-reminder banners appear on every call. The
 * second and first reminder banners appear once each, remembered through marker entries in the
 * key-value store.
 */
package app.renewal

import com.dortavan.eid.R

import navigation.NavigationCommand
import resources.ResourceProvider
import features.AppFeatureFlags
import appfeatures.AppFeatures
import banner.BannerAction
import banner.BannerIcon
import banner.BannerItem
import banner.BannerService
import expiry.ExpirationChecker
import expiry.ReminderState
import storage.KeyValueStore

class RenewalNotifications(
    private val cache: KeyValueStore,
    private val resourcesProvider: ResourceProvider,
    private val appFeaturesObjects: AppFeatures,
    private val expiration: ExpirationChecker
) : BannerService {
    companion object {
        const val SECOND_REMINDER_KEY = "SECOND_REMINDER"
        const val THIRD_REMINDER_KEY = "THIRD_REMINDER"
        const val DISPLAYED_VALUE = "DISPLAYED"
    }

    /**
     * Builds a fresh list on each call, so a one-time reminder is used up by whichever call sees
     * it first.
     */
    override fun getItems(): List<BannerItem> = buildNotifications()

    private fun buildNotifications(): List<BannerItem> {
        val status = expiration.evaluateStatus(emptyMap())
        
        if (!appFeaturesObjects.isFeatureEnabled(AppFeatureFlags.GENERIC.topMiviNixEnabled)) {
            return emptyList()
        }
        
        return when {
            status.expirationType == ReminderState.EXPIRED -> listOf(
                BannerItem(
                    text = resourcesProvider.getString(R.string.et_doc_has_expired),
                    primaryActionText = resourcesProvider.getString(R.string.et_renewal_now),
                    primaryAction = BannerAction.CommandAction(NavigationCommand.ActionIntent(RenewalActions.REMOTE_RENEWAL_ACTION)),
                    secondaryAction = BannerAction.NoOpAction,
                    type = BannerIcon.SINGLE_LINE
                )
            )
            // Second and first reminders are shown only once; the shown state is kept in the cache
            status.expirationType == ReminderState.SECOND_REMINDER && cache[SECOND_REMINDER_KEY].isNullOrEmpty() -> {
                // The marker is written before the banner is returned, so the next call in the
                // same state gets an empty list.
                cache.put(SECOND_REMINDER_KEY, DISPLAYED_VALUE)
                listOf(createReminderBanner(status.days))
            }
            // The first reminder is tracked under THIRD_REMINDER_KEY, not under a key of its own.
            status.expirationType == ReminderState.FIRST_REMINDER && cache[THIRD_REMINDER_KEY].isNullOrEmpty() -> {
                cache.put(THIRD_REMINDER_KEY, DISPLAYED_VALUE)
                listOf(createReminderBanner(status.days))
            }
            status.expirationType == ReminderState.THIRD_REMINDER -> listOf(createReminderBanner(status.days))
            else -> emptyList()
        }
    }

    /**
     * The banner text comes from the days template; for example, days = 5 fills the template with
     * 5. The secondary action dismisses the banner and is labelled "don't show again".
     */
    private fun createReminderBanner(days: Long) = BannerItem(
        text = java.lang.String.format(
            resourcesProvider.getFormattedString(
                R.string.et_doc_will_expired_days_template,
                days
            )
        ),
        primaryActionText = resourcesProvider.getString(R.string.et_renewal_now),
        primaryAction = BannerAction.CommandAction(NavigationCommand.ActionIntent(RenewalActions.REMOTE_RENEWAL_ACTION)),
        secondaryAction = BannerAction.DismissAction,
        secondaryActionText = resourcesProvider.getString(R.string.et_dont_show_again),
        type = BannerIcon.EXTENDED
    )
}
