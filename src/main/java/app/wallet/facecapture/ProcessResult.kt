/*
 * Either the settings for a capture run or a failure carrying a message; fold runs exactly one of
 * two handlers, and only the success handler may suspend.
 */
package app.wallet.facecapture

sealed class ProcessResult {
    class Success(val livenessSettings: LivenessSettings) : ProcessResult()

    sealed class Failure(val message: String = "") : ProcessResult() {
        class ReasonFailure(reason: String) : Failure(reason)
        class MessageFailure(message: String) : Failure(message)
    }

    suspend fun <R> fold(onSuccess: suspend (Success) -> R, onFailure: (Failure) -> R): R {
        return when (this) {
            is Success -> onSuccess(this)
            is Failure -> onFailure(this)
        }
    }
}
