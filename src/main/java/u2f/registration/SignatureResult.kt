package u2f.registration

/** The outcome of signing the registration data (U2fRegistrationSigner.sign): the signature, or a failure. */
sealed interface SignatureResult {
    class Success(val data: ByteArray) : SignatureResult
    object Failure : SignatureResult
}
