package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The app's Gson, with the given type adapters registered (NodeDeserializerDefinition hands in
 * the one for NodeType). http.Json and api.Json name the same class.
 */
class Json(converters: Map<Class<*>, Any> = emptyMap()) {
    private val gson: Gson = GsonBuilder()
        .apply { converters.forEach { (type, adapter) -> registerTypeAdapter(type, adapter) } }
        .create()

    fun parser(): Gson = gson

    fun gson(): Gson = gson

    inline fun <reified T> decodeFromString(text: String): T = parser().fromJson(text, T::class.java)
}
