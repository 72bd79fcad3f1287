/*
 * Loads one credential's attributes and media on the IO dispatcher and keeps the first result, so
 * later requests reuse it instead of fetching again.
 */
package com.dramevik.mobileid.realid.ui

import androidx.lifecycle.ViewModel
import attributes.AttributeSet
import credentials.CredentialsAdapter
import credentials.DocumentDetails
import credentials.DocumentInfo
import credentials.DocumentSession
import credentials.formatSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealIDCredentialViewModel(private val credentialId: String, private val credentialsAdapter: CredentialsAdapter) : ViewModel() {

    class RealIDCredentialData(
        val attributes: AttributeSet,
        val media: DocumentSession
    ) {
        /**
         * Both values are parsed once, when the data object is built; summary below is reformatted
         * on every read.
         */
        val realIDFormat = DocumentInfo.from(attributes)
        val realIDDetails = DocumentDetails.from(attributes)

        val summary: String
            get() = formatSummary(attributes)
    }

    var realIDData: RealIDCredentialData? = null

    internal suspend fun fetchData() = withContext(Dispatchers.IO) {
        val credential = credentialsAdapter.fetchCredential(credentialId)

        RealIDCredentialData(credential.attributes, credential.media)
    }

    /**
     * If fetchCredential throws, the exception propagates and nothing is cached, so the next call
     * fetches again.
     */
    suspend fun getRealIDCredentialData(): RealIDCredentialData {
        realIDData?.let { return@getRealIDCredentialData it }

        return fetchData().also {
            realIDData = it
        }
    }
}
