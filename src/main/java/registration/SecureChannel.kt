/*
 * Encrypts and decrypts payloads with a key derived from EC key agreement between the device's
 * enrollment key pair and a stored server public key. storeServerKeys saves the server key and IV
 * in preferences. encrypt and decrypt only transform payloads when the debug flag is off and both
 * values are present; otherwise they return the payload unchanged. createCipher builds the key
 * from these values on each call, combining the shared secret with hashes of both public keys.
 */
package registration

import app.channel.SecureChannelApi
import app.channel.SecureChannelApi.Payload
import app.channel.SecureChannelApi.Payload.EncryptedPayload
import app.channel.SecureChannelApi.Payload.PlainPayload
import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.loader.KeySource
import app.loader.NameDecoder
import app.log.Logging
import com.google.common.io.BaseEncoding
import ipv.KeyPurpose
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec

class SecureChannel(
    internal val preferences: ConfigHolder,
    internal val keyPairProvider: KeyPairProvider,
    private val serviceHandle: SettingsProvider
) : SecureChannelApi {
    private val log by Logging.DEFAULT.logger()

    /**
     * Encrypted output is the base64 text of the ciphertext. When inactive, the original
     * PlainPayload is returned, so callers must accept either Payload subtype.
     */
    override fun encrypt(payload: PlainPayload): Payload {
        val active = isEnabled() && hasServerKeys()
        log
        return if (active) {
            val cipherModule = createCipher()
            val bytes = payload.content.toByteArray()
            cipherModule.cipher.init(Cipher.ENCRYPT_MODE, cipherModule.key, cipherModule.iv)
            val content = cipherModule.cipher.doFinal(bytes)
            EncryptedPayload(ByteArrayWrapper.Utf8Bytes(BaseEncoding.base64().encode(content)).utf8String)
        } else payload
    }

    override fun decrypt(payload: EncryptedPayload): Payload {
        val active = isEnabled() && hasServerKeys()
        log
        // An empty encrypted payload is returned as is instead of being decrypted.
        return if (active && payload.content.isNotEmpty()) {
            val encrypted = ByteArrayWrapper.Utf8Bytes(payload.content).asRawBytes()
            val cipherModule = createCipher()
            cipherModule.cipher.init(Cipher.DECRYPT_MODE, cipherModule.key, cipherModule.iv)
            PlainPayload(cipherModule.cipher.doFinal(encrypted.bytes).toString(Charsets.UTF_8))
        } else payload
    }

    override fun createCipher(): AesGcmCipher {
        // A missing IV becomes EMPTY, which fails the HexBytes cast and throws
        // SecureChannelKeyMissingException. The server key below is handled the same way.
        val ts = preferences.store.get("server_iv")?.let { ByteArrayWrapper.HexBytes(it) } ?: ByteArrayWrapper.EmptyBytes.EMPTY
        val iv = ts as? ByteArrayWrapper.HexBytes ?: throw SecureChannelKeyMissingException("IV server not defined")

        val spk = preferences.store.get("server_public_key")?.let { ByteArrayWrapper.Utf8Bytes(it) } ?: ByteArrayWrapper.EmptyBytes.EMPTY
        val serverPublicBytes = (spk as? ByteArrayWrapper.Utf8Bytes)?.asRawBytes()?.bytes
            ?: throw SecureChannelKeyMissingException("Server public key not defined")

        // The stored server key bytes are appended to the fixed encoded prefix from
        // EcPublicKeyHolder.defaultConfig, so the key factory receives an X.509 encoded key.
        val publicKeySpec = KeyFactoryHolder.ecKeyFactory.value.generatePublic(
            X509EncodedKeySpec(
                EcPublicKeyHolder.defaultConfig.encoded
                    .plus(serverPublicBytes)
            )
        )

        val decrypter = EcPublicKeyHolder(publicKeySpec, "")
        val keyPair = keyPairProvider.getOrCreateKeyPair(KeyPurpose.enrollment)
        val publicKey = decrypter.publicKey

        // The device's enrollment private key is combined with the server public key, and the
        // resulting secret is wrapped in SharedSecret.
        val keyAgreement = KeyAgreement.getInstance(SharedSecret.agreementAlgorithm.name)
        keyAgreement.init(keyPair.private)
        keyAgreement.doPhase(publicKey, true)
        val secretKey = SharedSecret(keyAgreement.generateSecret(SharedSecret.secretAlgorithm.name))

        val localPublicKey = keyPair.public

        // Each public key contributes 0x20 followed by the SHA-256 of its uncompressed point (0x04 || X || Y)
        val remotePoint = EcPublicKeyHolder(publicKey, "").ecPublicKey
        val remoteHash = byteArrayOf(0x20) + MessageDigest.getInstance("SHA-256").digest(
            byteArrayOf(0x04) +
                    normalizeCoordinate(normalizeCoordinate(remotePoint.w.affineX.toByteArray())) +
                    normalizeCoordinate(normalizeCoordinate(remotePoint.w.affineY.toByteArray()))
        )
        val localPoint = EcPublicKeyHolder(localPublicKey, "").ecPublicKey
        val localHash = byteArrayOf(0x20) + MessageDigest.getInstance("SHA-256").digest(
            byteArrayOf(0x04) +
                    normalizeCoordinate(normalizeCoordinate(localPoint.w.affineX.toByteArray())) +
                    normalizeCoordinate(normalizeCoordinate(localPoint.w.affineY.toByteArray()))
        )

        // The key material is hashed in this exact order: prefix bytes, shared secret, algorithm
        // identifier, server key hash, device key hash. Reordering the list or swapping the two
        // hashes yields a different AES key.
        val diversificationValue = listOf(
            CryptoParameters.prefixBytes,
            ByteArrayWrapper.RawBytes(secretKey.key.encoded),
            CryptoParameters.algorithmOid,
            ByteArrayWrapper.RawBytes(remoteHash),
            ByteArrayWrapper.RawBytes(localHash)
        )

        val digest = MessageDigest.getInstance(CryptoParameters.defaultPadding.name)
        for (part in diversificationValue) {
            digest.update(part.bytes)
        }
        // The digest output becomes the raw key bytes, so its length sets the key size.
        val key = SecretKeySpec(digest.digest(), CryptoParameters.keyAlgorithm.name)

        return AesGcmCipher(iv.bytes, key)
    }

    /**
     * Both values must be stored before encryption turns on, because hasServerKeys checks these
     * same two preference keys.
     */
    override fun storeServerKeys(serverPublicKey: String, serverIv: String) {
        log
        preferences.store.put("server_public_key", ByteArrayWrapper.Utf8Bytes(serverPublicKey).utf8String)
        preferences.store.put("server_iv", ByteArrayWrapper.HexBytes(serverIv).hex)
    }

    /**
     * Encryption is reported as enabled exactly when the SDK debug flag is false.
     */
    override fun isEnabled(): Boolean {
        val methodKey = KeySource.value()
        // The settings accessor is looked up by an encoded method name
        val method = SettingsProvider::class.java.getMethod(
            NameDecoder.decode("#\t", ((-1909).inv() and methodKey or (methodKey.inv() and 0x774.inv())).toShort())
        )
        val settings = try {
            method.isAccessible = true
            method.invoke(serviceHandle)
        } catch (e: InvocationTargetException) {
            // The accessor's own exception is rethrown rather than the reflection wrapper.
            throw e.cause!!
        }
        val value = (settings as SdkSettings).isDebugEnabled
        log
        return !value
    }

    /**
     * True only when both server_public_key and server_iv are present in preferences.
     */
    private fun hasServerKeys(): Boolean {
        val key = preferences.store.get("server_public_key")?.let { ByteArrayWrapper.Utf8Bytes(it) } ?: ByteArrayWrapper.EmptyBytes.EMPTY
        if (key == ByteArrayWrapper.EmptyBytes.EMPTY) return false
        val iv = preferences.store.get("server_iv")?.let { ByteArrayWrapper.HexBytes(it) } ?: ByteArrayWrapper.EmptyBytes.EMPTY
        return iv != ByteArrayWrapper.EmptyBytes.EMPTY
    }
}
