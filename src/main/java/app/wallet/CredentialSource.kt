package app.wallet

import activation.BiometryMode

interface CredentialSource {
    /**
     * @return biometric mode info of this source
     */
    suspend fun loadContent(): BiometryMode

    /**
     * @return source that provides next BiometryMode values
     */
    suspend fun advance(): CredentialSource?

    /**
     * @return source that provides previous BiometryMode values
     */
    suspend fun rewind(): CredentialSource?

    /**
     * @return source that retries the current BiometryMode values
     */
    suspend fun retry(): CredentialSource
}
