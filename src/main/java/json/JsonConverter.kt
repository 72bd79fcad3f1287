package json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Turns an object into its JSON fields as a map (the claims of a signed device binding). */
class JsonConverter {
    companion object {
        private val gson = Gson()

        fun convert(value: Any): Map<String, Any?> =
            gson.fromJson(gson.toJsonTree(value), object : TypeToken<Map<String, Any?>>() {}.type)
    }
}
