package serialization

import com.google.gson.Gson

private val gson = Gson()

/** The JSON text of a value (the U2F client data and responses sent to the server). */
fun toJson(value: Any?): String = gson.toJson(value)
