package app.analytics4

import analytics2.ConnectionChecker
import analytics2.FentaVikService
import app.analytics2.AnalyticsData
import app.analytics2.DeviceInfo
import app.device.DeviceInfoProvider
import app.storage.CredentialSetConverter
import app.storage.EventStorageImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The analytics client's send: stored events, the report request and its answer. */
class AnalyticsClientTest {

    /** The store's serialized entries, in memory. */
    private val entries = mutableListOf<String>()
    private val store = object : CredentialSetConverter {
        override fun readEntries() = entries.toList()
        override fun append(json: String) { entries += json }
        override fun clear() = entries.clear()
    }
    private val environment = object : DeviceInfoProvider {
        override fun getExtras(): Map<String, Any> = emptyMap()
        override fun setExtras(extras: Map<String, Any>) {}
        override fun getDeviceInfo() = DeviceInfo("brand", "phone", "15", "Android", "id")
        override fun dispatch2(selector: Int, vararg args: Any?): Any? = null
    }
    /** The report request, whose callback the test answers. */
    private var callback: Callback<Void>? = null
    @Suppress("UNCHECKED_CAST")
    private val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, method, args ->
        if (method.name == "enqueue") callback = args[0] as Callback<Void>
        null
    } as Call<Void>
    private val server = object : FentaVikService {
        override fun sendAnalytics(analyticsData: AnalyticsData) = call
    }
    private val network = object : ConnectionChecker {
        override fun isNetworkAvailable() = true
        override fun dispatch(key: Int, vararg args: Any?): Any? = null
    }

    @Test
    fun anEventTrackedWhileSendingIsKeptAfterTheSuccess() {
        val client = AnalyticsClient(EventStorageImpl(store), environment, server, network)
        client.addEventType("first")
        var sent = false
        client.send({ sent = true }, {})
        client.addEventType("second")
        callback!!.onResponse(call, Response.success<Void>(null))
        assertEquals(true, sent)
        assertEquals(listOf("second"), client.state.events.map { it.get("type").asString })
    }
}
