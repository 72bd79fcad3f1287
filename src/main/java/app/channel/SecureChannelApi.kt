package app.channel

import registration.AesGcmCipher

/**
 * The enrollment's secure channel: payloads are sealed with a key agreed with the server's public
 * key once the server keys are stored and the channel is enabled; otherwise they pass as they are.
 */
interface SecureChannelApi {
    fun encrypt(payload: Payload.PlainPayload): Payload

    fun decrypt(payload: Payload.EncryptedPayload): Payload

    fun createCipher(): AesGcmCipher

    fun storeServerKeys(serverPublicKey: String, serverIv: String)

    fun isEnabled(): Boolean

    /** A request or response body, in clear or encrypted (Base64 text). */
    sealed class Payload {
        abstract val content: String

        class PlainPayload(override val content: String) : Payload()

        class EncryptedPayload(override val content: String) : Payload()
    }
}
