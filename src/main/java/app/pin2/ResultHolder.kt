package app.pin2

import app.analytics.AnalyticsTracker

/**
 * The tracker through which the PIN flow reports its analytics events.
 */
class ResultHolder(val result: AnalyticsTracker)
