package app.signature

/**
 * Base class for signature exceptions.
 */
sealed class SignatureException(message: String) : Exception(message)
