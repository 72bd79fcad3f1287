/*
 * Turns a time amount into localized text and inserts it, together with the team name, into a
 * message resource.
 */
package com.dortavan.eid.ui.onboarding

import androidx.annotation.StringRes
import com.dortavan.eid.R
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.navigation6.ResourcesProvider as ResourceProvider
import settings.Settings

object OnBoardingTimeoutDialogMessageProvider {
    fun formatDuration(time: Long, timeUnit: DurationUnit, resourcesProvider: ResourceProvider): String {
        val duration = time.toDuration(timeUnit)
        // Each non-zero component adds its own plural string, and no separator is added here. For
        // example, 90 seconds gives the minutes string for 1 followed by the seconds string for
        // 30. Nanoseconds are dropped.
        return duration.toComponents { days, hours, minutes, seconds, _ ->
            buildString {
                // toComponents gives days as a Long, so they are narrowed to Int for the plural
                // lookup.
                if (days > 0) append(resourcesProvider.getQuantityString(R.plurals.amount_days, days.toInt(), days.toInt()))
                if (hours > 0) append(resourcesProvider.getQuantityString(R.plurals.amount_hours, hours, hours))
                if (minutes > 0) append(resourcesProvider.getQuantityString(R.plurals.amount_minutes, minutes, minutes))
                if (seconds > 0) append(resourcesProvider.getQuantityString(R.plurals.amount_seconds, seconds, seconds))
            }
        }
    }

    /**
     * @param settings provides team name
     * @param resourcesProvider provides localized resources
     */
    fun buildMessage(@StringRes messageResId: Int,
                     time: Long,
                     durationUnit: DurationUnit,
                     settings: Settings,
                     resourcesProvider: ResourceProvider): String {
        val duration = formatDuration(time, durationUnit, resourcesProvider)
        // The message resource receives two format arguments in this order: the team name, then
        // the formatted duration.
        return resourcesProvider.getFormattedString(messageResId, settings.teamName, duration)
    }
}
