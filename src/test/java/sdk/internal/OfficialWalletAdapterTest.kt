package sdk.internal

import api.session.GluuStorageReader
import app.credential2.Credential
import app.credential2.CredentialWallet
import app.wallet.CredentialRepository
import app.wallet.CredentialType
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import testing.unused
import app.wallet2.CredentialType as StoredType

/** The wallet of stored credentials that MobileID.credentialStore resolves, as its Koin definition (walletDefinition) builds it. */
class OfficialWalletAdapterTest {

    /** A stored credential [id] of [jurisdiction]'s [documentType]. */
    private fun stored(id: String, jurisdiction: String, documentType: String): Credential =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Credential::class.java)) { _, method, _ ->
            when (method.name) {
                "getId" -> id
                "getAuthInfo" -> StoredType(jurisdiction, documentType)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Credential

    @Test
    fun listsEveryCredentialAndATypeQueryKeepsThoseMatchingJurisdictionAndDocumentTypeOfAnyAskedType() = runBlocking {
        val held = listOf(stored("a", "CA", "mDL"), stored("b", "CA", "ID"), stored("c", "NY", "mDL"))
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialWallet::class.java)) { _, method, _ ->
            if (method.name == "getAll") held else throw UnsupportedOperationException(method.name)
        } as CredentialWallet
        val wallet = koinApplication {
            modules(module {
                single { source }
                single { unused(CredentialDeleter::class.java) }
                single { unused(GluuStorageReader::class.java) }
                single<CredentialRepository>(definition = walletDefinition)
            })
        }.koin.get<CredentialRepository>()

        assertEquals(listOf("a", "b", "c"), wallet.get().map { it.id })
        assertEquals(listOf("a"), wallet.getByType(setOf(CredentialType("CA", "mDL"))).map { it.id })
        assertEquals(listOf("b", "c"), wallet.getByType(setOf(CredentialType("CA", "ID"), CredentialType("NY", "mDL"))).map { it.id })
        assertEquals(emptyList<String>(), wallet.getByType(setOf(CredentialType("NY", "ID"))).map { it.id })
        assertEquals(emptyList<String>(), wallet.getByType(emptySet()).map { it.id })
    }
}
