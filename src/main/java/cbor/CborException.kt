package cbor

/**
 * A failure while decrypting or reading a presentment request's CBOR. [errorCode] is its error
 * number, -1 where the thrower names none; [errorMessage] says what was wrong.
 */
sealed class CborException(val errorCode: Int, val errorMessage: String) : Exception(errorMessage) {
    class ProtocolException(code: Int, message: String) : CborException(code, message)
    class DecodeException(code: Int, message: String) : CborException(code, message)
    class ValidationException(code: Int = -1, message: String) : CborException(code, message)
    class ParseException(code: Int = -1, message: String) : CborException(code, message)
}
