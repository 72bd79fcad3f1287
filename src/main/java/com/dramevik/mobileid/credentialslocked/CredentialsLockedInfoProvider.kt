/*
 * Builds the ErrorMessage shown for locked credentials. getInfo branches on whether the provider
 * holds several credentials. The multiple path picks a mixed or general header depending on the
 * lock reasons. The single path formats a header with the credential's described name under a
 * server-error title. In every branch, the SecondaryAction setting, read once at construction,
 * decides between the secondary-action variant and the primary-action variant.
 */
package com.dramevik.mobileid.credentialslocked

import com.dramevik.mobileid.R

import app.locale.LocaleConfig
import app.navigation6.ResourcesProvider
import app.wallet.CredentialRepository
import credentials.CredentialsProvider
import settings.DocumentDetailsMapper
import settings.SettingsPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CredentialsLockedInfoProvider(
    private val credentialsProvider: CredentialsProvider,
    private val resourcesProvider: ResourcesProvider,
    private val localeFromResources: LocaleConfig,
    settingsPluginsObjects: DocumentDetailsMapper,
) {

    /**
     * This is evaluated once when the provider is built, so this instance does not see a later
     * change to the plugin.
     */
    private val settingEnabled =
        settingsPluginsObjects.isEnabled(SettingsPlugin.SecondaryAction)

    suspend fun getInfo(): ErrorMessage {
        return if(credentialsProvider.hasMultipleCredentials()) {
            getInfoForMultipleCredentials()
        } else {
            getInfoForSingleCredential()
        }
    }

    /**
     * This returns true only when lock reasons exist, hasMixedLockReasons reports a mix, and the
     * provider has no uniform lock reason. Each failing check returns false early and skips the
     * later calls.
     */
    private suspend fun areLockReasonsMixed(): Boolean {
        if (!credentialsProvider.hasLockReasons()) return false
        // The mix check runs on the IO dispatcher, and the caller resumes on its own dispatcher
        // afterward.
        val currentCredentialsHaveMixedLockReasons =  withContext(Dispatchers.IO) {
            hasMixedLockReasons(credentialsProvider = credentialsProvider)
        }
        if (!currentCredentialsHaveMixedLockReasons) return false
        return !credentialsProvider.hasUniformLockReason()
    }

    private suspend fun getFriendlyNameForCredential(): String {
        val locale = localeFromResources.getLocale().toString()
        return CredentialRepository.describe(
            credentialsProvider.getCredentials().first(),
            locale
        )
    }

    private suspend fun getInfoForMultipleCredentials(): ErrorMessage {
        return if (areLockReasonsMixed()) {
            val errorHeader = resourcesProvider.getString(R.string.mobile_id_mixed_error_message)
            if (settingEnabled)
                ErrorMessage.ErrorWithSecondaryActionAlt(errorHeader)
            else
                ErrorMessage.ErrorWithPrimaryActionAlt(errorHeader)
        } else {
            val errorHeader = resourcesProvider.getString(R.string.mobile_id_general_error_message)
            if (settingEnabled)
                ErrorMessage.ErrorWithSecondaryAction(errorHeader)
            else
                ErrorMessage.ErrorWithPrimaryAction(errorHeader)
        }
    }

    private suspend fun getInfoForSingleCredential(): ErrorMessage {
        val friendlyName = getFriendlyNameForCredential()
        val errorHeader = resourcesProvider.getFormattedString(R.string.credential_error_message_2, friendlyName)
        return if (settingEnabled)
            ErrorMessage.ServerErrorWithSecondaryAction(errorHeader)
        else
            ErrorMessage.ServerErrorWithPrimaryAction(errorHeader)
    }
}
