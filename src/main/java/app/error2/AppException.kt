/*
 * Throwable subclass that carries only a message; it adds no other state.
 */
package app.error2

internal class AppException(message: String) : Throwable(message)
