package license

sealed interface ActivationOutcome {
    object ActivationSuccess : ActivationOutcome
    class ActivationFailure(
        val activationError: LicenseErrorType,
    ) : ActivationOutcome
}
