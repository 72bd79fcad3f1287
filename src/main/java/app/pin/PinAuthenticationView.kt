package app.pin

interface PinAuthenticationView {
    fun onCancel()

    /**
     * The keyboard hands its PIN feature (its operations and component) to the host.
     */
    fun onFeatureChanged(state: PinFeature);

    /**
     * The step the flow reached (IxsaLorEvent.PinIdentifiedEvent.id).
     */
    fun onEventReceived(event: PinEvent);
    fun onSuccess()

    /**
     * Only onFailure suspends; the other callbacks must return without suspending.
     */
    suspend fun onFailure(exception: PinException)

    /**
     * The number of digits entered so far.
     */
    fun onPinValueChanged(length: Int)

}
