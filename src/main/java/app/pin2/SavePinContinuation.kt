package app.pin2

import app.result.bytesToString

/**
 * Replaces the stored PIN credentials with the encoded salt and hash of [data].
 */
class SavePinContinuation(val data: PinCredential) : suspend (PinCredentials) -> PinCredentials {
    /**
     * The current credentials are ignored and fully replaced.
     */
    override suspend fun invoke(current: PinCredentials): PinCredentials {
        // Creates the PIN credentials for the user
        val encodedSalt = bytesToString(data.salt)
        // The hash is encoded before conversion, while the salt is converted directly.
        val encodedHash = bytesToString(data.hash.toByteArray())
        return PinCredentials(encodedSalt, encodedHash, data.length)
    }
}
