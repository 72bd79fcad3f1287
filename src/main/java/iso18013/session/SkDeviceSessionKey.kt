/*
 * Supplies the SKDevice inputs to SessionKeyBase's ECDH-plus-HKDF derivation and provides its own
 * initialization vector. Each override goes through a selector computed from the id modulo a mask
 * XORed with RandomSource3.nextInt3(). Selectors it does not match fall back to the base
 * dispatcher, and the HKDF step there calls back into these overrides.
 */
package iso18013.session

import app.loader.RandomSource3
import app.mdoc.session.SessionInfo
import app.security.iso18013.SessionTranscriptUtil
import app.security.iso18013.SharedState
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.PrivateKey

/**
 * Derives the SKDevice key from the device private key and the reader public key, using the SHA-256
 * hash of the transcript bytes as the salt.
 */
class SkDeviceSessionKey(
    ecPrivateKey: PrivateKey,
    val sessionInfo: SessionInfo
) : SessionKeyBase(ecPrivateKey, sessionInfo.getRdrPublicKey()) {

    override fun getTranscriptBytes(): ByteArray? = dispatchSkDevice(dispatch_transcriptBytes) as ByteArray?

    override fun getInitializationVector(): ByteArray = dispatchSkDevice(dispatch_initializationVector) as ByteArray

    override fun getLabelBytes(): ByteArray = dispatchSkDevice(dispatch_labelBytes) as ByteArray

    private fun dispatchSkDevice(id: Int, vararg args: Any?): Any? {
        val state = id % (dispatch_xorMask xor RandomSource3.nextInt3())
        return when (state) {
            // A null transcript yields null without hashing; unlike EMacSessionKey, the hash is
            // not logged.
            fetch_transcriptBytes -> SessionTranscriptUtil.getSessionTranscriptBytes(
                sessionInfo.rdrCOSEKeyBytes,
                sessionInfo.engDataAsCbor,
                sessionInfo.getNfcHandoverItem(),
                sessionInfo.isNfcEngagement
            )?.let { MessageDigest.getInstance("SHA-256").digest(it) }
            fetch_initializationVector -> {
                // Differs from the base vector only at byte index 7, which is 1 here; the last
                // byte is still the low byte of SharedState.revision.
                byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, SharedState.revision.toByte())
            }
            // "SKDevice" is ASCII, giving 8 label bytes under an ASCII-compatible default charset;
            // the non-null cast in getLabelBytes relies on the selector landing in this branch.
            fetch_labelBytes -> keyName.toByteArray(Charset.defaultCharset())
            else -> super.dispatchState(state, *args)
        }
    }

    override fun dispatchState(id: Int, vararg args: Any?): Any? = dispatchSkDevice(id, *args)

    val keyName = "SKDevice"

    private companion object {
        private const val dispatch_transcriptBytes = 710530
        private const val dispatch_initializationVector = 598339
        private const val dispatch_labelBytes = 149589
        private const val dispatch_xorMask = 0xebdd660

        private const val fetch_labelBytes = 5
        private const val fetch_initializationVector = 3
        private const val fetch_transcriptBytes = 6
    }
}
