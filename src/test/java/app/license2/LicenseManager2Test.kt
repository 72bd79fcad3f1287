package app.license2

import androidx.test.core.app.ApplicationProvider
import com.jalravik.lkms.android.sdk.lkms_core.network.ParamKeys
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LicenseOperation2
import com.sun.net.httpserver.HttpServer
import lkms.errors.ApiKeyNotFoundException
import lkms.errors.SessionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import android.os.Bundle

/**
 * The licence check asks the licence server for activation data through the SDK's network modules;
 * a server that refuses, or none at all, gives no licence but the SDK's error.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseManager2Test {

    private fun request(url: String) = Bundle().apply {
        putString(ParamKeys.URL_KEY, url)
        putString(ParamKeys.PROFILE_ID_KEY, "profile")
        putString(ParamKeys.APIKEY_KEY, "key")
    }

    private fun createLicense(url: String) = LicenseManager2.runLicenseOperation(
        ApplicationProvider.getApplicationContext(), null, request(url), LicenseOperation2.CREATE_LICENSE_WITH_APIKEY)

    @Test
    fun theLicenceServerRefusesAndNoLicenceIsMade() {
        // A licence server on this machine that refuses every key.
        val paths = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            paths += exchange.requestURI.toString() + " " + exchange.requestHeaders.getFirst("apikey")
            val body = """{"code":"PROFILE_OR_API_KEY_NOT_FOUND"}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(403, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}"
        try {
            assertThrows(ApiKeyNotFoundException::class.java) { createLicense(url) }
            assertEquals(listOf("/v1/activationData/?profileId=profile key"), paths)
        } finally {
            server.stop(0)
        }
        // With the server gone, the request fails and is reported as a session error.
        assertThrows(SessionException::class.java) { createLicense(url) }
    }
}
