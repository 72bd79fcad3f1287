/*
 * Closed set of extension states, each carrying a length in seconds; only StartedExtension also
 * records its start time.
 */
package com.dortavan.eid.ui.onboarding

import java.time.LocalDateTime

sealed interface TimeExtension {
    class PendingExtension(val extensionTimeInSeconds: Long) : TimeExtension
    class ActiveExtension(val extensionTimeInSeconds: Long) : TimeExtension
    class StartedExtension(val started: LocalDateTime, val extensionTimeInSeconds: Long) : TimeExtension
    class CompletedExtension(val extensionTimeInSeconds: Long) : TimeExtension
}
