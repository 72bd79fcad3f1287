package sdk.internal

import app.credential2.Credential
import app.credential2.CredentialWallet
import app.wallet.WalletNotEmptyException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/** The SDK's clean-up that MobileID.initialize runs, as its Koin definition (WalletFactory) builds it. */
class MobileIdDataTest {

    /** A wallet holding [credentials] (built as a proxy, so members the wallet gains later need no stub here). */
    private fun wallet(credentials: List<Credential>): CredentialWallet =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialWallet::class.java)) { _, method, _ ->
            if (method.name == "getAll") credentials else null
        } as CredentialWallet

    private class Actions : SuspendActions {
        var flushed = 0
        override suspend fun fetchPending() {}
        override suspend fun flushPending() { flushed++ }
    }

    private fun cleaner(wallet: CredentialWallet, actions: Actions): MobileIdData =
        koinApplication {
            modules(module {
                single<CredentialWallet> { wallet }
                single<SuspendActions> { actions }
                single(definition = WalletFactory)
            })
        }.koin.get()

    @Test
    fun emptyWalletFlushesPendingActionsAndAHeldCredentialRefuses() = runBlocking {
        val actions = Actions()
        cleaner(wallet(emptyList()), actions).cleanup()
        assertEquals(1, actions.flushed)

        val held = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Credential::class.java)) { _, _, _ -> null } as Credential
        val refusing = Actions()
        assertThrows(WalletNotEmptyException::class.java) {
            runBlocking { cleaner(wallet(listOf(held)), refusing).cleanup() }
        }
        assertEquals(0, refusing.flushed)
    }
}
