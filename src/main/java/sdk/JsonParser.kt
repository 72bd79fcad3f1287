package sdk

/** The JSON codec (json.JsonParser) under the name the SDK's client callers import. */
typealias JsonParser = json.JsonParser
