package errors

/** Thrown when a step needs the server and the device has no internet connection. */
object NotConnectedError : Exception("No internet connection") {
    private fun readResolve(): Any = NotConnectedError
}
