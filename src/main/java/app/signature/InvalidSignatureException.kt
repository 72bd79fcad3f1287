package app.signature

/**
 * Thrown when a signature is invalid.
 *
 * @param message description of the invalid signature problem.
 */
class InvalidSignatureException(message: String) : SignatureException(message)
