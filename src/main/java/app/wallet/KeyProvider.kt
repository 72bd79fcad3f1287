package app.wallet

import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

interface KeyProvider {
    /**
     * Provide access to the key pair.
     * @return  Android [KeyPair].
     */
    fun getKeyPair(): KeyPair

    /**
     * Provide access to the public key of the key pair.
     * @return  Android [PublicKey].
     */
    fun getPublicKey(): PublicKey = getKeyPair().public

    /**
     * Provide access to the private key of the key pair.
     * @return  Android [PrivateKey].
     */
    fun getPrivateKey(): PrivateKey = getKeyPair().private

    /**
     * Verify if the keys are still available.
     * @return true if the keys are still available.
     */
    suspend fun verifyKeys(): Boolean?

    /**
     * Check if hardware-backed key can be generated.
     * @return true if hardware-backed key can be generated on the device.
     */
    fun isHardwareBacked(): Boolean
}
