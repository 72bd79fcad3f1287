/*
 * Ensures credentials are unlocked, then shows one snackbar per credential: a locked message for
 * CANCELLED ones and a reinstated message for every other state.
 */
package com.dramevik.mobileid.credentialslocked

import app.wallet.Credential
import app.wallet.Credential.CredentialState

class WalletCancellationService(private val credentialsLockedService: CredentialsLockedService,
                                private val snackBarController: WalletCredentialsLockedSnackBarController) {

    suspend fun handle(credentials: List<Credential>) {
        // If this throws, no snackbar is shown for any credential.
        credentialsLockedService.ensureUnlocked()
        credentials.forEach { notifyCredential(it) }
    }

    private suspend fun notifyCredential(credential: Credential) {
        when (credential.status()) {
           CredentialState.CANCELLED -> snackBarController.showLockedCredential(credential)
           else -> snackBarController.showReinstatedSnackBar(credential)
        }
    }
}
