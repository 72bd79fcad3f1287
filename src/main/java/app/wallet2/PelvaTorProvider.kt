package app.wallet2

/**
 * Makes the holder of the wallet configuration (the remote-backed one registers itself).
 */
internal interface PelvaTorProvider {
    fun createProvider(): PelvaTorHolder
}
