package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import android.content.Intent
import android.net.Uri
import app.inbox.InboxStateHolder
import app.scan.BarcodeScanner
import app.scan.BarcodeScanner.ScanResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.scan.ScanErrorType
import com.dortavan.eid.ui.welcome.WelcomeDeeplinkDataHandler
import http.urlQueryParam
import testing.FakeResources
import testing.MapStore
import java.net.URL
import java.util.Base64

// Robolectric, as the handler logs through android.util.Log.
@RunWith(RobolectricTestRunner::class)
class EnrollmentDeeplinkHandlerTest {

    private class Scanner(val result: ScanResult?) : BarcodeScanner {
        override suspend fun scanBarcode(barcodeData: String): ScanResult? = result
        override fun dispatch(id: Int, vararg args: Any?): Any? = null
    }

    private fun link(data: String) =
        URL("https://enroll.example.test/qr?data=" + Base64.getUrlEncoder().withoutPadding().encodeToString(data.toByteArray()))

    @Test
    fun aRefusedCodeOrAMissingParameterFails() {
        val refused = Scanner(ScanResult.Error("expired", ScanErrorType.INVALID))
        val error = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { EnrollmentDeeplinkHandler(refused).handle(link("x")) }
        }
        assertEquals("expired", error.message)
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { EnrollmentDeeplinkHandler(Scanner(ScanResult.Idle)).handle(URL("https://enroll.example.test/qr")) }
        }
    }

    @Test
    fun theWelcomeScreenKeepsAnEncodedQueryValueAndSkipsALinkOfAnotherScheme() {
        val storage = DeeplinkStorage(MapStore(), FakeResources { "/qr" })
        val handler = WelcomeDeeplinkDataHandler(storage, InboxStateHolder())

        runBlocking { handler.handle(Intent(Intent.ACTION_VIEW, Uri.parse("https://enroll.example.test/qr?data=a%26b%3Dc"))) }
        assertEquals("a&b=c", storage.getDeeplink()!!.url.urlQueryParam("data"))

        runBlocking { handler.handle(Intent(Intent.ACTION_VIEW, Uri.parse("mobileid://enroll/qr?data=x"))) }
        assertNull(storage.getDeeplink())
    }

    @Test
    fun aQrCodeLinkKeepsTheEqualsSignsOfItsData() {
        assertEquals("YWI=", Deeplink.QrCodeDeeplink(URL("https://enroll.example.test/qr?data=YWI=")).data)
    }
}
