/*
 * Carries device authentication output: a signature, an HMAC and an EC device key, each of them
 * nullable.
 */
package app.engagement.model

import java.security.PublicKey

data class DeviceAuthModel(
    val signature: ByteArray?,
    val hmac: ByteArray?,
    val ecDeviceKey: PublicKey?
)
