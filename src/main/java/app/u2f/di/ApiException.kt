/*
 * Runtime exception that carries a numeric error code along with its message and optional cause.
 */
package app.u2f.di

class ApiException(
    message: String,
    cause: Exception?,
    val errorCode: Int,
) : RuntimeException(message, cause) {
    /**
     * Convenience form for errors without an underlying cause.
     */
    constructor(message: String, errorCode: Int): this(message, null, errorCode)
}
