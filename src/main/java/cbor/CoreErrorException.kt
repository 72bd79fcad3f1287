/*
 * Sealed hierarchy of library errors, each passing an integer code and an optional message to
 * CoreException. Most subclasses default to code -1 and a fixed message. CoroutineException
 * defaults to code 1, and the protected-constructor classes pass code 0 with no message.
 * MissingKeyException extends ParseException, so a handler for ParseException also catches missing
 * keys. toString reports the code and the message together.
 */
package cbor

import co.nstant.`in`.cbor.model.Map as CborMap

sealed class CoreErrorException(
    errorCode: Int,
    errMessage: String?
) : CoreException(
    errorCode,
    errMessage
) {


    open class ParseException(
        errorCode: Int = -1,
        message: String = "CBORParseException"
    ) : CoreErrorException(errorCode, message)

    open class ValidationException(
        errorCode: Int = -1,
        message: String = "CBORValidationException"
    ) : CoreErrorException(errorCode, message)

    open class GeneralException(
        errorCode: Int = -1,
        message: String = "GeneralException"
    ) : CoreErrorException(errorCode, message)

    /**
     * The message embeds the map's text form, so its length grows with the map's contents.
     */
    class MissingKeyException(
        errorCode: Int, map: CborMap, expectedKey: String
    ) : ParseException(errorCode = errorCode, message = "Map $map doesn't contain key $expectedKey")

    class CoroutineException(
        errorCode: Int = 1, message: String = "CoroutineException..."
    ) : CoreErrorException(errorCode, message)

    class ProtocolException(
        errorCode: Int, errMessage: String
    ) : CoreErrorException(errorCode, errMessage)

    class DecodeException(
        errorCode: Int, errMessage: String
    ) : CoreErrorException(errorCode, errMessage)

    open class InternalException protected constructor() : CoreErrorException(
        0, null
    )

    class InternalExceptionImpl : InternalException()

    open class ProtectedException protected constructor() : CoreErrorException(
        0, null
    )

    class HiddenException protected constructor() : CoreErrorException(
        0, null
    )

    override fun toString(): String = "COREException, errorCode=$errorCode,message=$errMessage"
}
