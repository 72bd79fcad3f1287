package app.pin

/**
 * Suspend entry points for the pin flows, plus a keyed dispatch that returns an untyped result.
 */
interface PinOperations {
    suspend operator fun invoke()

    suspend fun showChangePin()

    suspend fun showVerifyPin()

    fun dispatch(i: Int, vararg objects: Any?): Any?
}
