/*
 * Plain holder grouping a device key alias with device and user identifiers.
 */
package migration2

class WalletData(
    val deviceKeyData: DeviceKey.Alias,
    val deviceId: String,
    val userId: String
)
