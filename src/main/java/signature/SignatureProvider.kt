package signature

import android.content.Context
import app.keys.AndroidKeyPair
import java.security.Signature

interface SignatureProvider {

    /**
     * Returns the initialised Signature, or null when it cannot be prepared.
     */
    suspend fun initSignature(context: Context, signature: Signature): Signature?

    /** A key pair's signature, set up to sign with its private key. */
    class SigningKey(val signature: Signature)

    companion object {
        /** The key pair's ECDSA (P-256, SHA-256) signature, initialised for signing with its private key. */
        fun create(keyPair: AndroidKeyPair): SigningKey =
            SigningKey(Signature.getInstance("SHA256withECDSA").apply { initSign(keyPair.storedPrivateKey) })
    }
}
