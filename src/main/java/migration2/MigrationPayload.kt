/*
 * Bundles wallet data, an optional face image string and an array of migration credentials.
 */
package migration2

class MigrationPayload(
    val walletData: WalletData,
    val faceImage: String?,
    val credentials: Array<MigrationData>
)
