package pdf417

import activation.AttributeSet
import activation.Exportable
import activation.SlotStore
import app.di2.RenderingModule
import app.document.DocumentService
import app.document2.DocumentSet
import credentials.CredentialContent
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import testing.unused

/** The barcode's data as the rendering module's document service builds it: the issuer picks the state's encoder, the privacy context masks. */
class PDF417DataProviderTest {

    private val holder = mapOf(
        "lastName1" to "SAMPLE", "firstName1" to "ALEX", "birthDate" to "1990-04-12",
        "documentId" to "A-12-34", "gender" to "F", "expireDate" to "04/12/2030",
    )

    private val renderDocument = object : Exportable {
        override val id = "render"
        override suspend fun exportBytes() =
            """{"id":7,"height":638,"width":1012,"name":"Driver License","dateFormat":"MM/dd/yyyy","issuer":"Utah","pages":[],"version":"2"}""".toByteArray()
        override fun describe() = id
    }

    private val credential = CredentialContent(
        "cred-1",
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttributeSet::class.java)) { _, method, _ ->
            if (method.name == "toMap") holder else throw UnsupportedOperationException(method.name)
        } as AttributeSet,
        object : SlotStore {
            override val all = mapOf("renderDocument" to arrayOf<Exportable>(renderDocument))
            override fun lookup(name: String) = all[name]
        },
        Date(),
        unused(DocumentSet::class.java),
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun utahsEncoderEncodesTheHolderAndProveMyAgeMasksTheName() = runBlocking {
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, method, _ ->
            if (method.name == "getCredential" || method.name == "fetchCredential") credential else throw UnsupportedOperationException(method.name)
        } as CredentialsAdapter
        val service = GlobalContext.startKoin {
            modules(module { single { adapter } }, module(moduleDeclaration = RenderingModule))
        }.koin.get<DocumentService>()

        val full = service.fetchDocumentUrl("cred-1", "fullInformation")
        assertTrue(full.startsWith("@\n\u001e\rANSI 636000050002DL"))
        assertTrue("DCSSAMPLE\n" in full)
        assertTrue(full.endsWith("ZUZUAUT\r"))

        val age = service.fetchDocumentUrl("cred-1", "proveMyAge")
        assertTrue("DBB04121990\n" in age)
        assertTrue("DCSX\n" in age)
    }
}
