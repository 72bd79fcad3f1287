package app.u2f

import android.content.Context
import android.content.Intent
import authentication.biometric.BiometricAuthenticator
import com.dramevik.mobileid.sdk.integrations.u2f.enrollment.usecase.biometric.ui.BiometricActivity
import java.security.Signature
import kotlinx.coroutines.CompletableDeferred
import signature.SignatureAuthenticator
import signature.SignatureProvider

/**
 * Unlocks a key's signature with the user's biometrics: initSignature opens BiometricActivity and
 * waits; the activity calls authenticate with its prompt, which unlocks the waiting signature.
 */
class U2fBiometricAgent : SignatureProvider, SignatureAuthenticator {
    private var pending: Signature? = null
    private var result = CompletableDeferred<Signature?>()

    override suspend fun initSignature(context: Context, signature: Signature): Signature? {
        pending = signature
        result = CompletableDeferred()
        context.startActivity(
            Intent(context, BiometricActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return result.await()
    }

    override suspend fun authenticate(signatureAuthentication: BiometricAuthenticator) {
        val signature = pending ?: return
        pending = null
        // A failed or cancelled prompt leaves the signature locked: the caller gets null.
        result.complete(
            try {
                signatureAuthentication.authenticate(signature)
            } catch (e: Exception) {
                null
            }
        )
    }
}
