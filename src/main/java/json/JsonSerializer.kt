package json

/** The app's JSON holder under the name the push listener serializes messages with. */
typealias JsonSerializer = JsonParser
