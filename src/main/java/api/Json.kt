package api

/** The app's Gson holder under the name the API definitions import. */
typealias Json = json.JsonParser
