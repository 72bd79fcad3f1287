/*
 * Defines a sealed family of errors, each carrying a code and message through CoreErrorBase. The
 * parse and validation errors default their code to -1, and a missing-key error builds its message
 * from the map and key.
 */
package app.presentment

import co.nstant.`in`.cbor.model.Map

sealed class DocumentEvent(errorCode: Int, message: String) :
    CoreErrorBase(errorCode, message) {

    override fun toString(): String {
        return "COREException, errorCode=$errorCode,message=$message"
    }

    open class CoreError(errorCode: Int, message: String) : DocumentEvent(errorCode, message)

    open class CborParseException(
        errorCode: Int = -1, errorMessage: String = "CBORParseException"
    ) : DocumentEvent(errorCode, errorMessage)

    open class CborValidationException(
        errorCode: Int = -1, errorMessage: String = "CBORValidationException"
    ) : DocumentEvent(errorCode, errorMessage)

    /**
     * Extends the open parse error, so a handler that catches CborParseException also catches a
     * missing key.
     */
    class MissingMapKeyException(errorCode: Int, map: Map, key: String) :
        CborParseException(errorCode, "Map $map doesn't contain key $key")
}
