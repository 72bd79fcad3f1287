/*
 * Defines the outcomes a PIN verification dialog reports to its caller.
 */
package app.pin.verification

interface PinResultCallback {
    fun onSuccess()
    fun onCancel()
    fun onError(error: Throwable)
}
