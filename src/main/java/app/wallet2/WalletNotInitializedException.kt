/*
 * Failure reason stored by the holder until its first fetch runs.
 */
package app.wallet2

internal class WalletNotInitializedException : RuntimeException("Wallet not initialized yet")
