package claims

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.OffsetDateTime
import java.util.Date

/** The field's value, or null when it is absent or JSON null. */
fun JsonObject.getElement(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }

/** The field's text; an absent field throws (the notification can't be read without it). */
fun JsonObject.getString(key: String): String =
    getElement(key)?.asString ?: throw IllegalArgumentException("Missing field: $key")

/** A server timestamp in ISO 8601 with its offset ("2024-05-01T10:15:30Z"). */
fun parseDate(text: String): Date = Date.from(OffsetDateTime.parse(text).toInstant())
