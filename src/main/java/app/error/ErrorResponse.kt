package app.error

import com.google.gson.JsonParser

/** The error body of a rejected server call. */
class ErrorResponse {

    enum class ErrorType {
        OUTDATED_VERSION,
        UNKNOWN;

        companion object {
            /**
             * The type that an error body names: the body itself, or its JSON "error" field,
             * matched to the names here without regard to case; anything else is [UNKNOWN].
             */
            fun fromValue(value: String): ErrorType {
                val text = value.trim()
                val name = runCatching {
                    JsonParser.parseString(text).asJsonObject.get("error")?.asString
                }.getOrNull() ?: text.trim('"')
                return values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: UNKNOWN
            }
        }
    }
}
