package testing

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import app.navigation6.ResourceProvider2
import app.wallet.ContentBlob
import app.wallet.DataGroup
import java.lang.reflect.Proxy
import java.util.Date

/** Resources for the tests: every string of an id is [text] of it. */
class FakeResources(private val text: (Int) -> String = { "text $it" }) : ResourceProvider2 {
    override fun dispatch(i1: Int, vararg os: Any?): Any? = null
    override fun getColor(id: Int) = 0
    override fun getDimensionPixelSize(id: Int) = 0
    override fun getString(id: Int) = text(id)
    override fun getDisplayMetrics3() = DisplayMetrics()
    override fun getDrawable(id: Int): Drawable? = null
    override fun getQuantityString3(id: Int, quantity: Int, formatArg: Any) = text(id)
    override fun getFormattedString(id: Int, vararg parameter: Any) = text(id)
    override fun getStringArray3(id: Int) = emptyArray<String>()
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
