/*
 * Adds one entry to a MetadataSession, made of the name as UTF-8 bytes, the asset that config
 * reads for providerName, and the hash algorithm. It returns false only on a decryption or
 * encryption failure, and other exceptions propagate. metadataClient must be assigned before
 * sendMetadata, or the lateinit access throws.
 */
package com.dramevik.facecapturesdk

import dramevik.bioserver.metadata.android.core.MetadataSession
import app.crypto2.DecryptionException
import app.crypto2.EncryptionException

internal class MetadataSender(internal val config: AssetReader) {
    private val TAG = MetadataSender::class.toString()

    internal lateinit var metadataClient: MetadataSession
    internal var payload: ByteArray? = null

    fun sendMetadata(
        name: String,
        providerName: String,
        hashAlgo: String,
    ): Boolean =
        try {
            metadataClient.addEntry(
                listOf(name.toByteArray(Charsets.UTF_8)),
                config.readAsset(providerName),
                hashAlgo
            )
            true
        } catch (e: DecryptionException) {
            false
        } catch (e: EncryptionException) {
            false
        }
}
