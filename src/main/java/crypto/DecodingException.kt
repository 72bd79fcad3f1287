package crypto

/** Data that was to be decoded (a key, an encrypted blob) could not be read. */
class DecodingException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
