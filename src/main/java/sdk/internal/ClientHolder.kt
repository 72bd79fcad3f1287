package sdk.internal

import app.analytics.AnalyticsTracker

/**
 * Holds the AnalyticsTracker instance.
 */
internal class ClientHolder(
    val client: AnalyticsTracker
)
