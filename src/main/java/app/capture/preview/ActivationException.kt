/*
 * Exception that carries an activation error type and is compared by that type plus its message
 * instead of by identity.
 */
package app.capture.preview

import com.dramevik.common.capturesdk.core.license.ActivationErrorType

class ActivationException(
    message: String, val errorType: ActivationErrorType
) : Exception(message) {
    override fun equals(other: Any?): Boolean {
        return if (other is ActivationException) {
            other.errorType == errorType && other.message == message
        } else {
            // Any other type, including null, is never equal.
            false
        }
    }
}
