/*
 * Maps each upstream PIN record to one PinCredential, or null, by decoding its base64 hash and
 * salt; every collect call collects upstream again, in upstream order.
 */
package app.pin2

import app.pin2.PinCredentials
import app.result.decodeBase64
import crypto.hash.Sha256Hash
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PinDataFlow(private val upstream: Flow<PinCredentials>) : Flow<PinCredential?> {

    override suspend fun collect(collector: FlowCollector<PinCredential?>) {
        upstream.collect {
            val hash = it.hash?.decodeBase64()
            val salt = it.salt?.decodeBase64()

            // Emits null unless both hash and salt are present
            val credential = if (hash != null && salt != null) {
                PinCredential(
                    salt,
                    Sha256Hash(hash),
                    it.length ?: 0
                )
            } else null

            collector.emit(credential)
        }
    }
}
