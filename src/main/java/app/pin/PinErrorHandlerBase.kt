package app.pin


/**
 * The PIN screen's fragment that the PIN flow reports to: its events, errors, state and features.
 * mdoc.pin.IxsaLorErrorHandler makes each callback abstract; the SDK hands its class to
 * IxsaLorActivity, which shows it.
 */
abstract class PinErrorHandlerBase : RequestPinFragment() {
    abstract override fun onPinEvent(event: PinEvent)

    abstract suspend fun onPinError(ixsaLorErrorController: IxsaLorErrorController, exception: PinException)

    abstract override fun onPinStateChanged(pinLength: Int, state: PinState)

    abstract override fun onPinFeature(feature: PinFeature)
}
