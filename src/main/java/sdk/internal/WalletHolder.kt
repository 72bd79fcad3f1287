/*
 * Holds one AppSession and exposes it read-only as wallet.
 */
package sdk.internal

class WalletHolder(
    val wallet: AppSession
)
