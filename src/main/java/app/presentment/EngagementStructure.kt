/*
 * Holds an engagement's type, version and retrieval options. EngagementV2 encodes them as a CBOR
 * array of type, version and a map of BLE options.
 */
package app.presentment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import java.nio.ByteBuffer

sealed class EngagementStructure(val type: Long, val version: Long, val retrievalOptions: HandoverRecord?) {
    override fun toString(): String {
        return "[type:$type, version:$version, retrievalOptions:$retrievalOptions]"
    }

    abstract fun toCbor(): DataItem

    /**
     * The type is always 2 for this variant.
     */
    class EngagementV2(version: Long, val options: HandoverRecord.BleRecord) : EngagementStructure(
        2, version, options
    ) {
        override fun toCbor(): DataItem {
            return CborBuilder()
                .addArray()
                .add(type)
                .add(version)
                .addMap()
                .apply {
                    // Keys 0 and 1 are always written, while keys 10 and 11 appear only when the
                    // matching UUID is set.
                    put(0, options.type)
                    put(1, options.enabled)
                    options.serviceUuid?.let {
                        // The UUID becomes 16 bytes, most significant half first, in ByteBuffer's
                        // default big-endian order.
                        put(10, ByteBuffer.wrap(ByteArray(16)).also { buf ->
                            buf.putLong(it.mostSignificantBits)
                            buf.putLong(it.leastSignificantBits)
                        }.array())
                    }
                    options.characteristicUuid?.let {
                        put(11, ByteBuffer.wrap(ByteArray(16)).also { buf ->
                            buf.putLong(it.mostSignificantBits)
                            buf.putLong(it.leastSignificantBits)
                        }.array())
                    }
                }
                .end()
                .end()
                .build()
                .first()
        }
    }

}
