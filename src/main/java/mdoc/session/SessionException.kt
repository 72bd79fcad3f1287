/*
 * Base for session failures: a message, an optionally overridden cause, and a numeric code
 * defaulting to 0.
 */
package mdoc.session

abstract class SessionException(message: String, override val cause: Throwable? = null, val code: Int = 0) :
    Exception(message)
