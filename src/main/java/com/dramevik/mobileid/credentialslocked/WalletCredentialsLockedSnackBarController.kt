/*
 * Builds localized snackbar messages for a credential's locked or reinstated state and shows them
 * on the main thread. Each message formats a string resource with the credential's description in
 * the current locale. Locked messages get explicit background and action colors and a duration of
 * 5000, while reinstated ones go through the presenter's plain showMessage.
 */
package com.dramevik.mobileid.credentialslocked

import app.locale.LocaleConfig
import app.navigation6.ResourcesProvider
import app.ui.main.MessageSnackBarPresenter
import app.wallet.Credential
import app.wallet.CredentialRepository
import com.dramevik.mobileid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletCredentialsLockedSnackBarController(
        val localeFromResources: LocaleConfig,
        private val snackBarController: MessageSnackBarPresenter,
        private val resourcesProvider: ResourcesProvider) {

    suspend fun showLockedCredential(credential: Credential) {
        val message = resourcesProvider.getFormattedString(R.string.wallet_locked_credential_message,
                CredentialRepository.describe(credential, localeFromResources.getLocale().toString()))
        // Formatting runs on the caller's dispatcher, and only the display call switches to
        // Dispatchers.Main, where Android views must be touched.
        withContext(Dispatchers.Main) {
            // the second parameter keeps its default value
            snackBarController.snackBar.show(message,
                    backgroundColor = snackBarController.resourcesProvider.getColor(R.color.snack_bar_background_color),
                    actionTextColor = snackBarController.resourcesProvider.getColor(R.color.snack_bar_text_color),
                    duration = 5000)
        }
    }

    suspend fun showReinstatedSnackBar(credential: Credential) {
        val message = resourcesProvider.getFormattedString(R.string.wallet_reinstated_credential_message,
                CredentialRepository.describe(credential, localeFromResources.getLocale().toString()))
        withContext(Dispatchers.Main) {
            // Unlike the locked case, colors and duration are left to showMessage.
            snackBarController.showMessage(message)
        }
    }
}
