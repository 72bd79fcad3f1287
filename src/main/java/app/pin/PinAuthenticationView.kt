package app.pin

interface PinAuthenticationView {
    fun onCancel()

    fun onEvent(event: PinFeature);
    fun onState(event: PinEvent);
    fun onSuccess()

    /**
     * Only onFailure suspends; the other callbacks must return without suspending.
     */
    suspend fun onFailure(exception: PinException)

    fun onRemainingAttempts(attemptsLeft: Int)

}
