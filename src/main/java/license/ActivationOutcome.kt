package license

sealed interface ActivationOutcome {
    object ActivationSuccess : ActivationOutcome
    class ActivationFailure(
        val activationError: LicenseErrorType,
    ) : ActivationOutcome {
        /** The refusal's reason, as the capture controllers read it. */
        val error: LicenseErrorType get() = activationError
    }
}
