package http

/** The JSON mapper under the name the network code imports. */
typealias JsonParser = json.JsonParser

fun toJson(value: Any?): String = json.toJson(value)
