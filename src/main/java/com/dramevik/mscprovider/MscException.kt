/*
 * Exception with an error code, UNKNOWN by default, that converts itself to an SDK error.
 */
package com.dramevik.mscprovider

class MscException(
    internal val errorCode: ErrorCode = ErrorCode.UNKNOWN,
    message: String = "Unknown error"
) : Exception(message) {

    /**
     * Only LICENSE yields SdkException1006, and any other code yields ErrorCode1002Exception.
     */
    fun toSdkError() =
        if (errorCode == ErrorCode.LICENSE) SdkException1006(message.toString())
        else ErrorCode1002Exception(message.toString())

    override fun toString(): String {
        return "MSC error with code ${errorCode.code}: $message"
    }
}
