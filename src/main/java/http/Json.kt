package http

/** The JSON mapper under the name the network code imports. */
typealias JsonParser = json.JsonParser

fun toJson(value: Any?): String = json.toJson(value)

/** The app's Gson holder under the name the render code imports. */
typealias Json = json.JsonParser
