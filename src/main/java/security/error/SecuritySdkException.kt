/*
 * A core exception with a numeric code and a message, whose toString joins both into one line.
 */
package security.error

import cbor.CoreException

class SecuritySdkException(
    private val code: Int,
    private val errorMessage: String
) : CoreException(code, errorMessage) {

    override fun toString(): String {
        return "Security SDK Exception :: error code :: $code error message $errorMessage"
    }
}
