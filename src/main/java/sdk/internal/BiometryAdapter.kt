package sdk.internal

import activation.BiometryMode
import app.credential2.BiometryLevel
import app.credential2.Credential
import app.wallet.CredentialSource

/**
 * The biometry protection of a stored credential as the wallet reads it: the level its keys were
 * made with (read from the credential's store on each call) picks the fixed source of that mode,
 * STRONG for strong biometry and OFF for none, which answers every call; moving to another mode
 * after enrollment fails there.
 */
internal class BiometryAdapter(private val credential: Credential) : CredentialSource {

    private suspend fun source(): CredentialSource =
        when (credential.issuedDate.loadBiometricProtection()) {
            BiometryLevel.STRONG -> StrongBiometryProtectionPolicy()
            BiometryLevel.OFF -> BiometryProtectionRepository()
        }

    override suspend fun loadContent(): BiometryMode = source().loadContent()

    override suspend fun advance(): CredentialSource? = source().advance()

    override suspend fun rewind(): CredentialSource? = source().rewind()

    override suspend fun retry(): CredentialSource = source().retry()
}
