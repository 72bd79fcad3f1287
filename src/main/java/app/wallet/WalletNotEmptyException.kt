/*
 * Unchecked exception with a fixed message when the wallet still holds content.
 */
package app.wallet

class WalletNotEmptyException : RuntimeException("Wallet is not empty.")
