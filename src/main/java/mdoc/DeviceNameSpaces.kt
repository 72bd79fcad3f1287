package mdoc

import app.namespace.CborBuilderFactory
import app.presentment.CborUtil

/**
 * Represents DeviceNameSpaces.
 */
data class DeviceNameSpaces(
    val namespace: String,
    val deviceSignedItems: Collection<DeviceSignedItem>?
) {
    /** Encodes the items as a CBOR map; null when [deviceSignedItems] is null. */
    fun encodeCbor(): ByteArray? = deviceSignedItems
            ?.let { deviceSignedItems ->
                CborBuilderFactory.newBuilder().also { r ->
                    deviceSignedItems.forEach { deviceSignedItem ->
                        r.put(
                            deviceSignedItem.identifier,
                            deviceSignedItem.value
                        )
                    }
                }.end().build()
                    .firstOrNull()
                    ?.let(CborUtil::getBytesOrNull)
            }
}
