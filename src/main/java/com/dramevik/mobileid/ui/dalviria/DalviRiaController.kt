package com.dramevik.mobileid.ui.dalviria

import credentials.CredentialsProvider
import navigation.NavigationEventStore
import repository.CredentialRepository

/**
 * Decides at the app's start whether the non-wallet app's data is to be migrated, and posts the
 * navigation to the migration screen that the welcome screen carries out.
 */
class DalviRiaController(
    private val storage: ZalbeTroStorage,
    private val credentialsProvider: CredentialsProvider,
    private val credentialRepository: CredentialRepository,
) : NavigationEventStore() {

    /**
     * True when the old app left its data behind: with no credential in the wallet yet the migration
     * starts from the beginning, with credentials already enrolled it continues (clean-up).
     */
    suspend fun checkMigration(): Boolean {
        if (!storage.hasLegacyData()) return false
        if (credentialsProvider.hasCredentials()) {
            NavigateWithMigrationContinuationLambda(this)()
        } else {
            NavigateWithMigrationStartLambda(this)()
        }
        return true
    }
}
