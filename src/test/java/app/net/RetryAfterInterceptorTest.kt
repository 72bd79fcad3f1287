package app.net

import api.ThrottleException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** A 429 response's Retry-After (seconds or an HTTP date) reaches the event sink; ApiErrorThrower turns it into a ThrottleException. */
class RetryAfterInterceptorTest {

    private fun call(sink: api.EventSink, code: Int, vararg headers: Pair<String, String>): Response {
        val client = OkHttpClient.Builder()
            .addInterceptor(RetryAfterInterceptor(sink))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("").body(ByteArray(0).toResponseBody())
                    .apply { headers.forEach { header(it.first, it.second) } }.build()
            }
            .build()
        return client.newCall(Request.Builder().url("http://localhost/").build()).execute()
    }

    @Test
    fun retryAfterSecondsAndDatesReachTheSink() {
        val seen = mutableListOf<Pair<Int, Long?>>()
        call({ code, after -> seen += code to after }, 429, "Retry-After" to "120")
        call(
            { code, after -> seen += code to after }, 429,
            "Date" to "Tue, 15 Dec 2026 10:00:00 GMT", "Retry-After" to "Tue, 15 Dec 2026 10:01:30 GMT"
        )
        call({ code, after -> seen += code to after }, 200, "Retry-After" to "5")
        assertEquals(listOf<Pair<Int, Long?>>(429 to 120L, 429 to 90L), seen)
    }

    @Test
    fun throttledResponseWithoutRetryAfterThrows() {
        try {
            call(ApiErrorThrower(), 429)
            fail()
        } catch (e: ThrottleException) {
            assertEquals(429, e.code)
            assertNull(e.retryAfter)
            assertTrue(e is network.LimitException)
        }
    }
}
