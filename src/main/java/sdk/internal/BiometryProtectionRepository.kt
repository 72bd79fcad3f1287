/*
 * Serves a fixed credential source whose content is always biometry off. Advancing keeps the same
 * instance, rewinding returns a new BiometryProtectionPolicy, and retrying always throws.
 */
package sdk.internal

import activation.BiometryMode
import app.wallet.CredentialSource

class BiometryProtectionRepository : CredentialSource {
    override suspend fun loadContent(): BiometryMode {
        return BiometryMode.OFF
    }

    override suspend fun advance(): BiometryProtectionRepository {
        return this
    }

    override suspend fun rewind(): BiometryProtectionPolicy {
        return BiometryProtectionPolicy()
    }

    override suspend fun retry(): CredentialSource {
        throw SdkException("Biometry protection cannot be changed after enrollment")
    }
}
