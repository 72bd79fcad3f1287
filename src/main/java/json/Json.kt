package json

/** The app's JSON holder under the name the Koin definitions import. */
typealias Json = JsonParser
