package license

import app.fentavik.di.ActivationErrorDetail

sealed interface ActivationOutcome {
    object ActivationSuccess : ActivationOutcome
    class ActivationFailure(
        val activationError: ActivationErrorDetail,
    ) : ActivationOutcome
}
