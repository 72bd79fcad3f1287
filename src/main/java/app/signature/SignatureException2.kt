package app.signature

/**
 * Base class for signature exceptions.
 */
sealed class SignatureException2(message: String) : Exception(message)
