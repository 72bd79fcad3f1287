/*
 * Builds the confirmation text shown before an ID is removed by filling a string resource with the
 * credential's description in the currently configured locale.
 */
package app.ui.main

import com.dortavan.eid.R

import app.locale.LocaleConfig
import app.navigation6.ResourcesProvider
import app.wallet.Credential
import app.wallet.CredentialRepository

class CredentialSnackBarController(
    private val localeFromResources: LocaleConfig,
    private val resourcesProvider: ResourcesProvider,
    val snackBarController: MessageSnackBarPresenter
) {

    /**
     * The locale is read again on each call, so the description follows the current locale
     * setting.
     */
    suspend fun createRemoveIdMessage(credential: Credential): String =
        resourcesProvider.getFormattedString(
            R.string.remove_id_confirmation_message,
            CredentialRepository.describe(credential, localeFromResources.getLocale().toString())
        )
}
