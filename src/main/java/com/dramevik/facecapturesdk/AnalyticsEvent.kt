/*
 * Pairs an event type with any payload, which Gson writes under the keys eventType and data.
 */
package com.dramevik.facecapturesdk

import com.dramevik.capture.document.analytics.event.EventType
import com.google.gson.annotations.SerializedName

data class AnalyticsEvent(
    @SerializedName("eventType")
    val eventType: EventType,
    @SerializedName("data")
    val data: Any)
