package app.namespace

/**
 * Status codes of an ISO 18013-5 session message.
 */
enum class StatusCode(val statusCode: Int) {
    SESSION_ENCRYPTION_ERROR(10),
    CBOR_DECODING_ERROR(11),
    SESSION_TERMINATION(20),
}
