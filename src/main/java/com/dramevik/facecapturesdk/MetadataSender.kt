package com.dramevik.facecapturesdk

import dramevik.bioserver.metadata.android.core.MetadataSession
import app.crypto2.DecryptionException
import app.crypto2.EncryptionException

internal class MetadataSender(private val config: CredentialsProvider) {
    private val TAG = MetadataSender::class.toString()

    private lateinit var metadataClient: MetadataSession
    internal var payload: ByteArray? = null

    fun sendMetadata(
        name: String,
        providerName: String,
        hashAlgo: String,
    ): Boolean =
        try {
            // The name is encoded with the given charset and sent as a single-element list.
            metadataClient.addEntry(
                listOf(name.toByteArray(dl.f_2.b)),
                config.readAsset(providerName),
                hashAlgo
            )
            // Only decryption and encryption failures become false; other exceptions, including an
            // uninitialised metadataClient, propagate.
            true
        } catch (e: DecryptionException) {
            false
        } catch (e: EncryptionException) {
            false
        }
}
