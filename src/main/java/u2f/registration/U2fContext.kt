package u2f.registration

import android.content.Context
import app.log.TopicLogger
import signature.SignatureProvider

/**
 * What the registration signers need besides the key: the Android context and the provider that
 * readies a key-store signature for use (U2fBiometricAgent: the user's biometric confirmation).
 */
class U2fContext(
    val context: Context,
    val signer: SignatureProvider,
) {
    val logger = TopicLogger()
}
