package app.u2f

/**
 * The parts of a U2F authentication response's signature data: the user-presence byte, the
 * signature counter and the signature over them (U2fAuthentication lays them out in this order).
 */
class AuthenticateResponse(val userPresence: Byte, val counter: Int, val signature: ByteArray)
