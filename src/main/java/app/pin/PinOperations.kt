/*
 * Contract of three argument-less suspending operations plus an untyped int-keyed dispatch.
 */
package app.pin

interface PinOperations {
    suspend fun startFlow()

    suspend fun clearPin()

    suspend fun resetPin()

    fun dispatch(i: Int, vararg objects: Any?): Any?
}
