/*
 * Stores deleted credentials as one JSON string in a key-value store and reads them back as
 * display data for one locale. save serializes the list and overwrites any earlier value under the
 * single key. getFriendlyNames reads that value through the converter and picks each credential's
 * name for the requested locale. All store access runs on Dispatchers.IO.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import app.credential.CredentialInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStore
import app.utils.emptyString

private const val DELETED_CREDENTIALS_KEY = "deletedCredentialsData"

class IssuerUnenrollmentStore(
    val cache: KeyValueStore,
    val converter: DeletedCredentialsConverter
) {
    suspend fun getFriendlyNames(locale: String): IssuerUnenrollmentData = withContext(Dispatchers.IO) {
        val credentials = get()

        IssuerUnenrollmentData(credentials.map { credentialInfo ->
            // get friendly name for correct language
            val name = credentialInfo.credentialFriendlyNames[locale] ?: String.emptyString()

            IssuerInfo(credentialInfo.credentialId, name)
        })
    }

    /**
     * Saves deleted credentials data as json
     */
    suspend fun save(credentials: List<CredentialInfo>) {
        withContext(Dispatchers.IO) {
            val json = converter.json.gson().toJson(credentials)
            cache.put(DELETED_CREDENTIALS_KEY, json)
        }
    }

    /**
     * Gets all deleted credentials data in form of List<CredentialInfo>
     */
    private suspend fun get(): List<CredentialInfo> = withContext(Dispatchers.IO) {
        // Before any save the key is absent, so this returns an empty list.
        cache.get(DELETED_CREDENTIALS_KEY)?.let { json ->
            converter.parseCredentialsFriendlyNames(json)
        } ?: emptyList()
    }
}
