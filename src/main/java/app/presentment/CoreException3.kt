/*
 * Defines the sealed set of engagement exceptions, each carrying a numeric code and a reason.
 * UnsupportedException is a kind of ProtocolException, and MissingKeyException builds its reason
 * from the CBOR map and the missing key.
 */
package app.presentment

sealed class CoreException3(code: Int, reason: String) : EngagementException(code, reason) {

    open class ParseException2(code: Int, reason: String) :
        CoreException3(code, reason)

    class ValidationException(code: Int, reason: String) : CoreException3(code, reason)

    class UnsupportedException(code: Int, reason: String) : ProtocolException(code, reason)

    class MissingKeyException(code: Int, cbor: co.nstant.`in`.cbor.model.Map, key: String) :
        ParseException2(code, "Map $cbor doesn't contain key $key")

    open class ProtocolException(code: Int, reason: String) :
        CoreException3(code, reason)

    open class StateException(code: Int, reason: String) :
        CoreException3(code, reason)

    /**
     * Renders the code and reason together on one line.
     */
    override fun toString(): String {
        return "COREException, errorCode=$code,message=$reason"
    }
}
