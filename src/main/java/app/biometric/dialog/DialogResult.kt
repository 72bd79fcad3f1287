/*
 * Outcome of handling a session event: a dialog, or a failure reason.
 */
package app.biometric.dialog

sealed class DialogResult {
    class Success(val dialog: SessionDialog) : DialogResult()
    class Failure(val reason: String) : DialogResult()
}
