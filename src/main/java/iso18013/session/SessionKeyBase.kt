/*
 * Derives a session key by ECDH agreement between privateKey and publicKey, then runs HKDF-SHA256
 * over the raw secret. Subclasses supply the salt through getTranscriptBytes and the info through
 * getLabelBytes. Public entry points pass an id into dispatchSession, which reduces it modulo a
 * mask XORed with RandomSource3.nextInt3() and runs the matching branch; a selector that matches
 * nothing yields null. Subclasses override dispatchState and fall back to it for selectors they do
 * not handle. keyBits and keyAgreementAlgorithm are mutable and read on every derivation, so
 * changing them affects later calls.
 */
package iso18013.session

import app.crypto.LogHolder
import app.loader.RandomSource3
import app.security.iso18013.SharedState
import cbor.SessionKeyProvider
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters

abstract class SessionKeyBase(
    val privateKey: PrivateKey?,
    val publicKey: ECPublicKey?
) : SessionKeyProvider {

    final override fun getSharedSecret(): ByteArray? = dispatchSession(dispatch_sharedSecret) as ByteArray?

    final override fun calculateDerivedKey(sharedSecret: ByteArray?): ByteArray? =
        dispatchSession(dispatch_derivedKey, sharedSecret) as ByteArray?

    open fun getInitializationVector(): ByteArray = dispatchSession(dispatch_newInstance) as ByteArray

    @Throws(NoSuchAlgorithmException::class)
    abstract fun getTranscriptBytes(): ByteArray?

    @Throws(NoSuchAlgorithmException::class)
    abstract fun getLabelBytes(): ByteArray?

    val logTag = "SessionKey"
    /**
     * The output length is keyBits / 8 bytes with integer division, so 256 gives 32 bytes and 130
     * would give 16.
     */
    var keyBits = 256
    var keyAgreementAlgorithm = "ECDH"
    val errorMessage = "Error while generating session key"

    fun getKeyAlgorithm(): String = dispatchSession(dispatch_keyAlgorithm) as String

    private fun calculateSessionSecret(sharedSecret: ByteArray?): ByteArray =
        dispatchSession(dispatch_calculateDerivedKey, sharedSecret) as ByteArray

    /**
     * Call sites cast the result to the type they expect, so a selector that lands in the
     * null-returning else branch makes a non-null cast such as the one in getInitializationVector
     * throw.
     */
    private fun dispatchSession(id: Int, vararg args: Any?): Any? {
        return when (id % (dispatch_xorMask xor RandomSource3.nextInt3())) {
            fetch_sharedSecret -> {
                try {
                    val privateKey = this.privateKey
                    val publicKey = this.publicKey
                    // Only NoSuchAlgorithmException and InvalidKeyException are caught here; they
                    // are logged and reported as an empty array rather than null.
                    val keyAgreement = KeyAgreement.getInstance(keyAgreementAlgorithm)
                    keyAgreement.init(privateKey)
                    keyAgreement.doPhase(publicKey, true)
                    val sharedSecret = keyAgreement.generateSecret()
                    // The raw ECDH secret is not returned; it goes straight into the HKDF step.
                    this.calculateSessionSecret(sharedSecret)
                } catch (oEx: NoSuchAlgorithmException) {
                    LogHolder.eventCallback?.notify(
                        "ISO18013-Security",
                        "TBS",
                        false,
                        "$errorMessage${oEx.message}",
                        logTag
                    )
                    ByteArray(0)
                } catch (oEx: InvalidKeyException) {
                    LogHolder.eventCallback?.notify(
                        "ISO18013-Security",
                        "TBS",
                        false,
                        "$errorMessage${oEx.message}",
                        logTag
                    )
                    ByteArray(0)
                }
            }
            // Twelve bytes: eleven zeros, then the low byte of SharedState.revision, so a revision
            // of 258 becomes 2 after toByte().
            fetch_initializationVector -> byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, SharedState.revision.toByte())
            fetch_errorMessage -> errorMessage
            fetch_derivedKey -> {
                // Unlike the shared-secret branch, a failure here returns null instead of an empty
                // array.
                val sharedSecret = args[0] as ByteArray?
                try {
                    this.calculateSessionSecret(sharedSecret)
                } catch (oEx: NoSuchAlgorithmException) {
                    LogHolder.eventCallback?.notify(
                        "ISO18013-Security",
                        "TBS",
                        false,
                        "$errorMessage${oEx.message}",
                        logTag
                    )
                    null
                } catch (oEx: InvalidKeyException) {
                    LogHolder.eventCallback?.notify(
                        "ISO18013-Security",
                        "TBS",
                        false,
                        "$errorMessage${oEx.message}",
                        logTag
                    )
                    null
                }
            }
            fetch_sessionSecret -> {
                // HKDF-SHA256 with the transcript bytes as salt and the label bytes as info
                val derivedKey = ByteArray(keyBits / 8)
                val sha256Digest = SHA256Digest()
                // args[0] is the input keying material, and getTranscriptBytes and getLabelBytes
                // resolve to the subclass overrides at this point.
                val params = HKDFParameters(
                    args[0] as ByteArray?,
                    getTranscriptBytes(),
                    getLabelBytes()
                )
                val hkdfGenerator = HKDFBytesGenerator(sha256Digest)
                hkdfGenerator.init(params)
                hkdfGenerator.generateBytes(derivedKey, 0, keyBits / 8)
                // Wrapping the bytes in SecretKeySpec and reading encoded hands back the derived
                // bytes, not a key object.
                val sessionKey = SecretKeySpec(derivedKey, "HkdfSHA256")
                sessionKey.encoded
            }
            else -> null
        }
    }

    /**
     * Subclasses override this so that external dispatch reaches their selector first; their super
     * call lands here and reduces the selector again.
     */
    @Throws(NoSuchAlgorithmException::class)
    open fun dispatchState(id: Int, vararg args: Any?): Any? = dispatchSession(id, *args)

    private companion object {
        private const val dispatch_sharedSecret = 271122
        private const val dispatch_newInstance = 93493
        private const val dispatch_keyAlgorithm = 523548
        private const val dispatch_calculateDerivedKey = 448760
        private const val dispatch_derivedKey = 794667
        private const val dispatch_xorMask = 0xebdd660

        private const val fetch_sharedSecret = 1
        private const val fetch_derivedKey = 2
        private const val fetch_initializationVector = 3
        private const val fetch_errorMessage = 4
        private const val fetch_sessionSecret = 8
    }
}
