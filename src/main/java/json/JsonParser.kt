package json

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * The app's JSON mapper: one Gson instance for reading and writing request and response bodies.
 */
class JsonParser(val gson: Gson = Gson()) {

    val mapper: Gson get() = gson

    fun gson(): Gson = gson

    fun toJson(value: Any?): String = gson.toJson(value)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        fun mediaType(): MediaType = JSON
    }
}

/** Writes [value] as JSON with the app's default mapper. */
fun toJson(value: Any?): String = JsonParser().toJson(value)
