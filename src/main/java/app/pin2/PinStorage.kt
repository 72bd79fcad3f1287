package app.pin2

interface PinStorage {

    suspend fun hasPin(): Boolean
    suspend fun readPin(): PinCredential?
    suspend fun savePin(credential: PinCredential)
    fun getPinConfig(): PinPreferencesDataStore.RetryCounter

    fun getPinState(): PinTimerSource

    /**
     * The stored PIN's number of digits, 0 when no PIN (or no length) is stored.
     */
    val pinLength: Int
    suspend fun awaitPinRequest()

    /**
     * Treats any stored credential as present, without checking it further.
     */
    suspend fun hasSavedValue(): Boolean = readPin() != null

    /**
     * Throws PinNotFoundException when no credential is stored.
     */
    suspend fun requirePin(): PinCredential = readPin() ?: throw PinNotSetException()

}
