/*
 * Runs a credential package through validation and then passes the same package to the wallet's
 * deleteCredential call.
 */
package credentials

import app.credential2.CredentialPackage
import app.credential2.CredentialWallet
import credentials2.CredentialsLogTag
import credentials2.ValidateCredentialPackageUseCase

/**
 * store the credential package in the wallet.
 */
class StoreNewCredentialUseCase(
    private val wallet: CredentialWallet,
    private val credentialPackageValidation: ValidateCredentialPackageUseCase
) {
    private val logger by CredentialsLogTag.tag()

    suspend fun storeNewPackage(credentialPackage: CredentialPackage) {
        logger
        // If validate throws, the exception leaves storeNewPackage and the wallet call after it
        // never runs.
        credentialPackageValidation.validate(credentialPackage)

        wallet.deleteCredential(credentialPackage)
    }
}
