package activation

interface MobileIdFactory {
    /**
     * Creates an instance of [MobileID].
     */
    suspend fun create(): MobileID
}
