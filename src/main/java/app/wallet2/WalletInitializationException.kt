/*
 * Thrown by get when the last fetch failed, keeping that failure as reason.
 */
package app.wallet2

internal class WalletInitializationException(val reason: Exception) : RuntimeException("Wallet initialization error")
