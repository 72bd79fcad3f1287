package app.security.biometric

import mdoc.session.MissingPackageException
import mdoc.session.SecureKeyProvider

/**
 * Checks the session requirements reported by a [SecureKeyProvider], throwing
 * [MissingPackageException] when they are not met.
 */
internal object SessionRequirements {
    suspend fun requireSimpleGroupSupport(keyProvider: SecureKeyProvider) {
        if (!keyProvider.isKeyValid()) {
            throw MissingPackageException()
        }
    }
}
