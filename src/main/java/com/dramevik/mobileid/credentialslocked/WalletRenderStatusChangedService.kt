/*
 * Handles a credential whose render status changed: it calls ensureUnlocked on the
 * locked-credentials service, then shows one of two snackbars.
 */
package com.dramevik.mobileid.credentialslocked

import app.wallet.Credential
import credentials.isLocked
import credentials.isLockedOut

class WalletRenderStatusChangedService(
    private val credentialsLockedService: CredentialsLockedService,
    private val snackBarController: WalletCredentialsLockedSnackBarController
) {
    suspend fun handle(credential: Credential) {
        credentialsLockedService.ensureUnlocked()
        // Either locked state gets the locked-credential snackbar, and only a credential that is
        // neither locked nor locked out gets the reinstated one.
        if (credential.isLocked() || credential.isLockedOut()) {
            snackBarController.showLockedCredential(credential)
        } else {
            snackBarController.showReinstatedSnackBar(credential)
        }
    }
}
