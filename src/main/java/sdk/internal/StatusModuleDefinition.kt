package sdk.internal

import org.koin.dsl.module

/**
 * Registers one shared WalletHolder, built by WalletHolderFactory, for the whole Koin container.
 */
val StatusModule = module {
    single<WalletHolder>(definition = WalletHolderFactory)
}
