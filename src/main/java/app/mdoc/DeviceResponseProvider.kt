package app.mdoc

import mdoc.DeviceSigned

/**
 * Provider for mdoc device response that could be Signed or MACed.
 */
interface DeviceResponseProvider {
    /**
     * Fetching Device Mac.
     *
     * @param deviceNamespaces device namespaces
     * @param docType document type
     * @return deviceMac
     */
    suspend fun fetchDeviceNamespaces(
        deviceNamespaces: ByteArray?,
        docType: String
    ): DeviceSigned.DeviceMac?

    /**
     * Fetching Device Signature.
     *
     * @param deviceNamespaces device namespaces
     * @param docType document type
     * @return deviceSignature
     */
    suspend fun fetchDeviceAuth(
        deviceNamespaces: ByteArray?,
        docType: String
    ): DeviceSigned.DeviceSignature?
}
