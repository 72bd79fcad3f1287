/*
 * Base unchecked exception for PIN errors; every constructor ends at the (message, cause) one, and
 * wrapping an Exception reuses its message.
 */
package app.pin

open class PinException : RuntimeException {
    constructor(message: String) : this(message, null)

    constructor(exception: Exception) : this(exception.message, exception)

    constructor(message: String?, cause: Exception?) : super(message, cause)
}
