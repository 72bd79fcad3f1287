package app.presentment

/**
 * Base of the presentment's CBOR errors: a numeric code and its message.
 */
open class CoreErrorBase(val errorCode: Int, val errorMessage: String) : Exception(errorMessage)
