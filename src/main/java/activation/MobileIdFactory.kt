package activation

interface MobileIdFactory {
    /**
     * Creates an instance of [MobileId].
     */
    suspend fun create(): MobileId
}
