package app.signature

/**
 * Thrown when cryptographic signature verification fails.
 */
class SignatureVerificationException : Exception("Signature verification failed.")
