/*
 * Turns the PIN error-handler base into an abstract contract, so every concrete subclass must
 * implement all four PIN callbacks itself.
 */
package mdoc.pin

import app.pin.PinErrorHandlerBase
import app.pin.PinEvent
import app.pin.PinException
import app.pin.PinFeature
import app.pin.IxsaLorErrorController
import app.pin.PinState

abstract class IxsaLorErrorHandler : PinErrorHandlerBase() {
    abstract override fun onPinEvent(event: PinEvent)

    /**
     * This is the only callback here that suspends, and it receives the controller along with the
     * failure.
     */
    abstract override suspend fun onPinError(
        ixsaLorErrorController: IxsaLorErrorController,
        exception: PinException
    )

    abstract override fun onPinStateChanged(pinLength: Int, state: PinState)

    abstract override fun onPinFeature(feature: PinFeature)
}
