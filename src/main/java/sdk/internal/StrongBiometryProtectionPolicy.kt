/*
 * Fixes the biometry mode of a credential source at STRONG. Loading always returns STRONG, advance
 * and rewind always throw SdkException, and retry returns this same instance.
 */
package sdk.internal

import activation.BiometryMode
import app.wallet.CredentialSource

internal class StrongBiometryProtectionPolicy : CredentialSource {
    override suspend fun loadContent(): BiometryMode = BiometryMode.STRONG

    override suspend fun advance(): CredentialSource =
        throw SdkException("Strong biometry protection cannot be changed after enrollment")

    override suspend fun rewind(): CredentialSource =
        throw SdkException("Strong biometry protection cannot be changed after enrollment")

    override suspend fun retry(): StrongBiometryProtectionPolicy = this
}
