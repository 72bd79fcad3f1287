/*
 * Backoff outcomes; AttemptsLeft carries the PinSource state when no wait applies.
 */
package backoff

import app.pin2.PinSource

internal sealed interface BackoffResult {
    class AttemptsLeft(val verificationAttempts: PinSource) : BackoffResult
}
