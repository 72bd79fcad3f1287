package app.encryption

sealed class Payload {

    /**
     * Payload held as one contiguous byte array; the only form encrypt accepts.
     */
    class SinglePayload(val bytes: ByteArray) : Payload()

    /**
     * Payload given as several separate byte array parts.
     */
    class SplitPayload(val parts: List<ByteArray>) : Payload()
}
