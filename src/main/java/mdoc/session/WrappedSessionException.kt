/*
 * Concrete session failure wrapping any message and optional cause, always with code 0.
 */
package mdoc.session

class WrappedSessionException(message: String, cause: Throwable? = null) :
    SessionException(message, cause)
