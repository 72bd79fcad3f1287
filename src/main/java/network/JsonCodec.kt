package network

/** The JSON codec the API clients read and write their bodies with: the app's Gson-backed parser. */
typealias JsonCodec = json.JsonParser
