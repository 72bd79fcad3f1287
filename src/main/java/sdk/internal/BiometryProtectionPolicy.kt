/*
 * A CredentialSource step whose content is weak biometry mode; advancing moves to a
 * BiometryProtectionRepository, rewinding stays on this step, and retrying always throws
 * SdkException.
 */
package sdk.internal

import activation.BiometryMode
import app.wallet.CredentialSource

class BiometryProtectionPolicy : CredentialSource {
    override suspend fun loadContent(): BiometryMode = BiometryMode.WEAK

    override suspend fun advance(): CredentialSource? =
        BiometryProtectionRepository()

    override suspend fun rewind(): BiometryProtectionPolicy = this

    override suspend fun retry(): CredentialSource {
        throw SdkException("Weak biometry protection cannot be changed after enrollment")
    }
}
