/*
 * Builds the CBOR-encoded DeviceSigned structure for one document type. Device namespaces become a
 * CBOR map, or an empty map when none are set. The same encoded bytes go to the provider for a MAC
 * and/or a signature, depending on the allowed auth methods. The result holds the map under
 * nameSpaces and the auth under deviceAuth.
 */
package deviceauth

import app.mdoc.DeviceResponseProvider
import app.mdoc.session.AuthMethod
import app.namespace.CborBuilderFactory
import app.presentment.CborUtil
import co.nstant.`in`.cbor.CborBuilder
import mdoc.DeviceNameSpaces
import mdoc.DeviceSigned

class DeviceSignedInfo(
        private val authMethods: Array<AuthMethod>,
        val deviceNamespaces: DeviceNameSpaces? = null,
        private val callback: DeviceResponseProvider) {

    suspend fun buildDeviceSigned(docType: String): ByteArray {

        // falls back to an empty map when no device namespaces are present
        val deviceNameSpaces = deviceNamespaces
                ?.let {
                    CborUtil.decodeItem(CborBuilderFactory.newBuilder()
                            .apply {
                                it.deviceSignedItems?.forEach { _ ->
                                    put(it.namespace, it.encodeCbor())
                                }
                            }
                            .end()
                            .build()
                            .firstOrNull()
                            ?.let(CborUtil::encode))
                } ?: CborUtil.decodeItem(CborBuilder().addMap().end().build().firstOrNull()?.let(CborUtil::encode))

        // Each result is requested only when its method is listed; unlisted ones stay null in
        // DeviceAuth, so both, either or neither may be set.
        val mac = if (AuthMethod.HMAC in authMethods) callback.fetchDeviceNamespaces(CborUtil.encode(deviceNameSpaces), docType) else null
        val signature = if (AuthMethod.SIGNATURE in authMethods) callback.fetchDeviceAuth(CborUtil.encode(deviceNameSpaces), docType) else null

        val deviceAuth = DeviceSigned.DeviceAuth(deviceSignature = signature, deviceMac = mac)

        // Builds the outer map with exactly two keys and encodes its first built item to bytes.
        return CborBuilderFactory.newBuilder()
                .apply {
                    put(CborUtil.parseTextItem("nameSpaces"), deviceNameSpaces)
                    put(CborUtil.parseTextItem("deviceAuth"), deviceAuth.getDeviceAuthItem())
                }
                .end()
                .build()
                .first()
                .let(CborUtil::encode)
    }
}
