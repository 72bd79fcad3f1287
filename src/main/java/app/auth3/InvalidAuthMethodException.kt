/*
 * An Exception subclass whose only input is its message, with no cause attached.
 */
package app.auth3

class InvalidAuthMethodException(message: String): Exception(message)
