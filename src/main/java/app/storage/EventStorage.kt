package app.storage

import app.event.Event2
import com.google.gson.JsonObject

/**
 * The events that AnalyticsClient has recorded and not yet sent: read as JSON objects for the
 * report, one appended per tracked event, the sent ones removed after a successful send.
 */
interface EventStorage {
    fun readEntries(): List<JsonObject>

    fun append(event: Event2)

    fun clear()

    fun remove(entries: List<JsonObject>)
}
