/*
 * Turns a FlattenedEvent into one flat JSON object: a formatted datetime, the serialized type,
 * then each top-level entry of the serialized data copied beside them.
 */
package com.dramevik.logging.json

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.event.FlattenedEvent
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale

class LogEventSerializer : JsonSerializer<Any> {

    @JvmField
    val datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

    override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Any source other than a FlattenedEvent fails here with ClassCastException.
        val event = src as FlattenedEvent
        val jsonObject = JsonObject()

        // Date
        jsonObject.addProperty("datetime", SimpleDateFormat(datePattern, Locale("pl")).format(event.datetime))

        // Type
        jsonObject.add("type", context!!.serialize(event.type))

        // Any kind of data
        val attributesJsonObject = context.serialize(event.data) as JsonObject
        // Data must serialize to a JSON object, and keys named datetime or type overwrite the
        // fields set above.
        attributesJsonObject.entrySet().forEach {
            jsonObject.add(it.key, it.value)
        }

        return jsonObject
    }
}
