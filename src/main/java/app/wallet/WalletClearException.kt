/*
 * Unchecked exception with a fixed message for a failed wallet clear.
 */
package app.wallet

class WalletClearException : RuntimeException("Unable to clear wallet!")
