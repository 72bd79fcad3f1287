package claims

import com.google.gson.JsonObject

/**
 * A missing key or JSON null gives "" instead of throwing.
 */
fun getStringOrEmpty(json: JsonObject, key: String) = json[key]?.asString ?: ""
