/*
 * Suspending callbacks a PIN failure handler uses to cancel, report a possibly null error, or
 * retry.
 */
package app.pin

interface IxsaLorErrorController {
    suspend fun cancel()

    suspend fun handleError(e: PinException?)

    suspend fun retry()
}
