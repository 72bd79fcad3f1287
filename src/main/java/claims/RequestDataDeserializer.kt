/*
 * Reads a JsonObject string field, falling back to an empty string.
 */
package claims

import com.google.gson.JsonObject

fun JsonObject.getStringOrEmpty(key: String) = getElement(key)?.asString ?: ""
