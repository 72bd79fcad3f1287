/*
 * Supplies the salt and info inputs for deriving the EMacKey session key through the HKDF step in
 * SessionKeyBase. Both overrides go through one private selector: the id is reduced modulo a mask
 * XORed with RandomSource3.nextInt3(), and any result it does not match falls back to the base
 * class's dispatcher. The reader public key comes from sessionInfo, and the private key may be
 * null.
 */
package iso18013.session

import app.crypto.LogHolder
import app.loader.RandomSource3
import app.mdoc.session.SessionInfo
import app.security.iso18013.SessionTranscriptUtil
import cbor.CborUtils
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.PrivateKey

class EMacSessionKey(
    privateKey: PrivateKey? = null,
    val sessionInfo: SessionInfo,
) : SessionKeyBase(privateKey, sessionInfo.getRdrPublicKey()) {

    override fun getTranscriptBytes(): ByteArray? = dispatchEMac(DISPATCH_TRANSCRIPT_BYTES) as ByteArray?

    override fun getLabelBytes(): ByteArray? = dispatchEMac(DISPATCH_LABEL_BYTES) as ByteArray?

    private fun dispatchEMac(id: Int, vararg args: Any?): Any? {
        // The selector depends on what RandomSource3.nextInt3() returns at call time; if the XOR
        // comes out as zero, the % throws ArithmeticException.
        val state = id % (DISPATCH_XOR_MASK xor RandomSource3.nextInt3())
        return when (state) {
            FETCH_TRANSCRIPT_BYTES -> {
                // A null transcript leaves digest null, and that null is logged and returned as
                // is.
                val bytes = SessionTranscriptUtil.getSessionTranscriptBytes(
                    sessionInfo.rdrCOSEKeyBytes,
                    sessionInfo.engDataAsCbor,
                    sessionInfo.getNfcHandoverItem(),
                    sessionInfo.isNfcEngagement,
                )
                // The transcript is used as its SHA-256 hash
                val digest = bytes?.let {
                    MessageDigest.getInstance("SHA-256").digest(it)
                }
                LogHolder.eventCallback?.notify(
                    "ISO18013-Security",
                    "DEBUG",
                    false,
                    "SessionTranscriptBytesHash ${CborUtils.toHexString(digest)}",
                    "SecurityUtils"
                )
                digest
            }

            // The label "EMacKey" is ASCII, so any ASCII-compatible default charset gives the same
            // 7 bytes, which become the HKDF info.
            FETCH_LABEL_BYTES -> macKeyName.toByteArray(Charset.defaultCharset())

            else -> super.dispatchState(state, *args)
        }
    }

    override fun dispatchState(id: Int, vararg args: Any?): Any? =
        dispatchEMac(id, *args)

    val macKeyName = "EMacKey"

    private companion object {
        private const val DISPATCH_TRANSCRIPT_BYTES = 177637
        private const val DISPATCH_LABEL_BYTES = 663784
        private const val DISPATCH_XOR_MASK = 0xebdd660

        private const val FETCH_TRANSCRIPT_BYTES = 6
        private const val FETCH_LABEL_BYTES = 5
    }
}
