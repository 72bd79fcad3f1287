package app.json

/** The app's JSON holder, as the settings and consent definitions name it. */
typealias Json = json.JsonParser
