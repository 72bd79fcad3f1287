/*
 * Defines a sealed family of engagement errors that each carry a numeric code and reason; toString
 * prints both on one line for every subclass.
 */
package app.presentment

sealed class CoreException(code: Int, reason: String) : EngagementError(code, reason) {
    /**
     * The only open subclass here; built with no arguments it takes code -1.
     */
    open class CborParseException(code: Int = -1, reason: String = "CBORParseException") : CoreException(code, reason)

    override fun toString(): String = "COREException, errorCode=$code,message=$reason"
    class CoreError(code: Int, reason: String) : CoreException(code, reason)
    class CoreErrorB(code: Int, reason: String) : CoreException(code, reason)
    class CoreErrorC(code: Int, reason: String) : CoreException(code, reason)
    class CoreErrorD(code: Int, reason: String) : CoreException(code, reason)
    class SecurityError(code: Int, reason: String) : CoreException(code, reason)
    class InvalidRequest(code: Int, reason: String) : CoreException(code, reason)
}
