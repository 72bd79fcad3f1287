@file:JvmName("JsonSerializer")

package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * The app's JSON mapper: one Gson instance for reading and writing request and response bodies.
 * json.Json, http.Json, api.Json and app.json.Json name the same class.
 */
class JsonParser(val gson: Gson = Gson()) {

    /** With the given type adapters registered (NodeDeserializerDefinition hands in NodeType's). */
    constructor(converters: Map<Class<*>, Any>) : this(
        GsonBuilder().apply { converters.forEach { (type, adapter) -> registerTypeAdapter(type, adapter) } }.create()
    )

    val mapper: Gson get() = gson

    fun gson(): Gson = gson

    fun parser(): Gson = gson

    inline fun <reified T> decodeFromString(text: String): T = gson.fromJson(text, T::class.java)

    fun toJson(value: Any?): String = gson.toJson(value)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        fun mediaType(): MediaType = JSON

        /** Reads [text] with a default mapper, as `Json.decodeFromString(text)` is called. */
        inline fun <reified T> decodeFromString(text: String): T = JsonParser().decodeFromString(text)
    }
}

/** Writes [value] as JSON with the app's default mapper. */
fun toJson(value: Any?): String = JsonParser().toJson(value)
