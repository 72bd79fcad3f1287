/*
 * Builds the CBOR encoding of a device-signed structure: a map with a "nameSpaces" entry and a
 * "deviceAuth" entry. getEncodedDeviceSigned drives the process, calling getDeviceNameSpacesItem
 * for the first value and the nested DeviceAuth's getDeviceAuthItem for the second.
 * DeviceSignature and DeviceMac carry an algorithm and raw bytes that getDeviceAuthItem wraps in
 * four-element arrays. When deviceSignedBytes is set, those bytes are returned instead of any
 * newly built encoding.
 */
package mdoc

import app.mdoc.DeviceResponseProvider
import app.namespace.AuthMethod
import app.namespace.CborBuilderFactory
import app.namespace.MacAlgorithm
import app.namespace.RequestPolicy
import app.presentment.CborUtil
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

data class DeviceSigned(
    val nameSpaces: Collection<DeviceNameSpaces>? = null,
    val deviceAuth: DeviceAuth = DeviceAuth(),
    val deviceSignedBytes: ByteArray? = null
) {


    data class DeviceAuth(
        val authMethod: Collection<AuthMethod>? = listOf(AuthMethod.HMAC),
        val deviceAuthCallback: DeviceResponseProvider? = null,
        val deviceSignature: DeviceSignature? = null,
        val deviceMac: DeviceMac? = null
    ) {

        /**
         * Adds a "deviceSignature" entry and a "deviceMac" entry only for the parts that are
         * non-null, so either, both or neither may appear in the result.
         */
        fun getDeviceAuthItem(): DataItem? {
            val cborBuilder = CborBuilderFactory.create()
            deviceSignature?.let {
                val key = CborUtil.parseTextItem("deviceSignature")
                // [protected header, empty unprotected header, detached payload, signature]
                val signatureArray = CborBuilder().addArray()
                    .add(it.signAlgorithm.toBytes())
                    .addMap().end()
                    .add(null as DataItem?)
                // A null signature is encoded as an empty byte string rather than as null.
                cborBuilder.put(key, signatureArray.add(it.signature ?: ByteArray(0)).end().build().first())
            }
            deviceMac?.let {
                val key = CborUtil.parseTextItem("deviceMac")
                val arrayBuilder = CborBuilder().addArray()
                // protected header is the encoded map {1: mac algorithm}
                val protectedHeader = CborUtil.encodeItem(
                    CborBuilderFactory.create().put(1L, it.macAlgorithm.value).end().build().first()
                )
                val macArray = arrayBuilder
                    .add(protectedHeader)
                    .addMap().end()
                    .add(null as DataItem?)
                // Same fallback as the signature: a null macSign becomes an empty byte string.
                cborBuilder.put(key, macArray.add(it.macSign ?: ByteArray(0)).end().build().first())
            }
            return cborBuilder.end().build().firstOrNull()
        }

    }

    data class DeviceSignature(
        val signAlgorithm: RequestPolicy = RequestPolicy.DEFAULT,
        val signature: ByteArray?
    )

    data class DeviceMac(
        val macAlgorithm: MacAlgorithm = MacAlgorithm.DEFAULT,
        val macSign: ByteArray?
    )


    fun getDeviceNameSpacesItem(): DataItem? {
        val namespacesItem = nameSpaces?.let { nameSpaces ->
            val valueBuilder = CborBuilderFactory.create().apply {
                // Each namespace string becomes a key, and that entry's encodeCbor result becomes
                // its value.
                nameSpaces.forEach { put(it.namespace, it.encodeCbor()) }
            }
            val firstItem = valueBuilder.end().build().firstOrNull()
            // The built map is encoded and then decoded again, so the returned item is the one
            // read back from those bytes.
            CborUtil.decodeItem(firstItem?.let { CborUtil.encodeItem(it) })
        }
        // falls back to an empty map
        return namespacesItem ?: CborUtil.decodeItem(
            CborBuilder().addMap().end().build().firstOrNull()?.let { CborUtil.encodeItem(it) }
        )
    }

    fun getEncodedDeviceSigned(): ByteArray? {
        // Stored bytes win outright: nameSpaces and deviceAuth are not consulted when
        // deviceSignedBytes is non-null.
        deviceSignedBytes?.let { return it }
        return CborUtil.encodeItem(CborBuilderFactory.create().apply {
            put(CborUtil.parseTextItem("nameSpaces"), getDeviceNameSpacesItem())
            put(
                CborUtil.parseTextItem("deviceAuth"),
                deviceAuth.getDeviceAuthItem()
            )
        }.end().build().first())
    }

}
