package testing

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import app.navigation6.ResourcesProvider
import app.wallet.ContentBlob
import app.wallet.DataGroup
import biometrics.BiometricService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dramevik.mobileid.realid.DocumentRepositoryFactory
import com.dramevik.mobileid.realid.RealIdDatabaseFactory
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.util.Date
import org.koin.core.module.Module
import org.koin.dsl.module
import settings.Settings
import storage.InMemoryStore
import storage.KeyValueStore

/** Resources for the tests: every string of an id is [text] of it. */
class FakeResources(private val text: (Int) -> String = { "text $it" }) : ResourcesProvider {
    override fun dispatch(i1: Int, vararg os: Any?): Any? = null
    override fun getColor(id: Int) = 0
    override fun getDimensionPixelSize(id: Int) = 0
    override fun getInteger(id: Int) = 0
    override fun getString(id: Int) = text(id)
    override fun getDisplayMetrics() = DisplayMetrics()
    override fun getDrawable(id: Int): Drawable? = null
    override fun getQuantityString(id: Int, quantity: Int, formatArg: Any) = text(id)
    override fun getFormattedString(id: Int, vararg parameter: Any) = text(id)
    override fun getStringArray(id: Int) = emptyArray<String>()
}

/** An active credential [id] that holds one mobile driver's licence of [jurisdiction]. */
fun fakeCredential(id: String, jurisdiction: String): app.wallet.Credential =
    Proxy.newProxyInstance(FakeResources::class.java.classLoader, arrayOf(app.wallet.Credential::class.java)) { _, method, args ->
        when (method.name) {
            "getId", "toString" -> id
            "status" -> app.wallet.Credential.CredentialState.ACTIVE
            "expiry" -> Date(System.currentTimeMillis() + 86_400_000)
            "supports" -> args[0] == DataGroup.SIMPLE
            "dataGroup" -> ContentBlob("""{"version":"1.0","documents":{"org.iso.18013.5.1.mDL":{"nameSpaces":
                {"org.iso.18013.5.1":{"issuing_jurisdiction":"$jurisdiction"}},"issuerAuth":"a"}}}""".toByteArray())
            else -> throw UnsupportedOperationException(method.name)
        }
    } as app.wallet.Credential

/** A collaborator that a test's path does not reach: an interface answers [strings]' getString with "" and throws on the rest, a class is made without its constructor. */
fun <T> unused(type: Class<T>, strings: Boolean = false): T = type.cast(
    if (type.isInterface) Proxy.newProxyInstance(FakeResources::class.java.classLoader, arrayOf(type)) { _, m, _ ->
        if (strings && m.name == "getString") "" else throw UnsupportedOperationException(m.name)
    }
    else sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        (it.get(null) as sun.misc.Unsafe).allocateInstance(type)
    })

/** The Real ID document store as the realid module's factories build it, over in-memory settings. */
fun realIdStore(): Module = module {
    single<Context> { ApplicationProvider.getApplicationContext() }
    single<KeyValueStore> { InMemoryStore() }
    single<Settings> { Settings() }
    single(definition = RealIdDatabaseFactory)
    single(definition = DocumentRepositoryFactory)
}

/** A KeyValueStore over a map that the test reads back ([values]), holding [entries] at first. */
class MapStore(vararg entries: Pair<String, String>) : KeyValueStore {
    val values = hashMapOf(*entries)
    override fun put(key: String, value: String) { values[key] = value }
    override fun contains(key: String) = values.containsKey(key)
    override fun get(key: String): String? = values[key]
    override fun remove(key: String) { values.remove(key) }
    override fun removeAll() = values.clear()
    override fun dispatch(op: Int, vararg args: Any?): Any? = null
}

/** Biometrics that are enrolled and available when [available], never enabled; its analytics are not used. */
fun biometricService(available: Boolean) = object : BiometricService {
    override fun isEnrolled() = available
    override fun isAvailable() = available
    override fun isEnabled() = false
    override fun disable() {}
    override val analytics: BiometricService.Analytics get() = error("not used")
    override fun cancel() {}
}

/** Answers each request for [path] on this local test server with 200 and the text that [body] gives. */
fun HttpServer.serve(path: String, body: () -> String) {
    createContext(path) { exchange ->
        val bytes = body().toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
