/*
 * Pairs an EventType with a non-null payload typed Any, so readers must cast data.
 */
package com.dramevik.capture.document.analytics.event

data class Event (
    val eventType: EventType,
    val data: Any
)
