package signature

import android.content.Context
import java.security.Signature

interface SignatureProvider {

    /**
     * Returns the initialised Signature, or null when it cannot be prepared.
     */
    suspend fun initSignature(context: Context, signature: Signature): Signature?
}
