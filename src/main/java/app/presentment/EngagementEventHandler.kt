/*
 * Turns engagement results into calls on an EngagementListener3. An idle result reports readiness,
 * a failure passes its code, and a close reports success. A success passes the received value
 * together with a rebuilt device engagement. That engagement keeps the version and security of the
 * model given at construction, but its retrieval methods become a single BLE entry. The entry
 * merges the stored BLE settings with the central UUID and MAC address from the result's meta
 * data.
 */
package app.presentment

import app.presentment.HandoverRecord.BleRecord
import java.nio.ByteBuffer
import java.util.UUID

class EngagementEventHandler(
    private val listener: EngagementListener3,
    private val engagementModel: DeviceEngagement?
) :
    EngagementListener {
    override fun onEvent(event: Result2) {
        when (event) {
            is Result2.Idle -> {
                listener.onReady()
            }

            is Result2.Failure -> {
                listener.onStatus(event.code)
            }

            is Result2.Success -> {

                // With no model supplied at construction, onData receives null and the log message
                // prints "null" for the model.
                val updatedModel = when (engagementModel) {
                    null -> null
                    else -> {
                        // Every existing retrieval method is replaced by this one-entry list, so
                        // non-BLE methods in the original model are dropped. type and enabled come
                        // from the first BleRecord option of the original model and default to
                        // true when there is none. serviceUuid is copied the same way and stays
                        // null when there is none.
                        DeviceEngagement(
                            engagementModel.version,
                            engagementModel.security,
                            deviceRetrievalMethods = listOf(
                                EngagementStructure.EngagementV2(
                                    1L, HandoverRecord.BleRecord(
                                        engagementModel.deviceRetrievalMethods?.firstOrNull { it.retrievalOptions is BleRecord }?.retrievalOptions?.let { it as BleRecord }?.type
                                            ?: true,
                                        engagementModel.deviceRetrievalMethods?.firstOrNull { it.retrievalOptions is BleRecord }?.retrievalOptions?.let { it as BleRecord }?.enabled
                                            ?: true,
                                        engagementModel.deviceRetrievalMethods?.firstOrNull { it.retrievalOptions is BleRecord }?.retrievalOptions?.let { it as BleRecord }?.serviceUuid,
                                        event.meta?.uuidCentral?.let { ByteBuffer.wrap(it.copyOf()) }?.let {
                                            // The central UUID is read as two big-endian longs
                                            // from the first 16 bytes. If meta or uuidCentral is
                                            // null, no central UUID is set, and fewer than 16 bytes
                                            // causes a BufferUnderflowException.
                                            UUID(
                                                /* msb = */ it.getLong(),
                                                /* lsb = */ it.getLong()
                                            )
                                        },
                                        event.meta?.bleMacAddress
                                    )
                                )
                            )
                        )
                    }
                }

                // The listener is notified before the log call. The log call does nothing when no
                // logger is set, because it goes through a safe call.
                listener.onData(event.value, updatedModel)

                EngagementLog.enumMaps.logger?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "Updated Device Engagement Model : " + updatedModel.toString(),
                    tag2 = EngagementLog.enumMaps.tag
                )
            }

            is Result2.Closed -> {
                listener.onSuccess()
            }
        }
    }
}
