package registration

import app.auth2.FailureDetails
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import network.ApiBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.MapStore

class TransactionIpvTest {

    /** The in-person transaction "t-1", authorized by the QR code's token. */
    private fun inPersonTransaction(): TransactionSource {
        val store = MapStore()
        return InPersonTransactionSource(InPersonSourceImpl(store, "Bearer qr-token"), store, "t-1")
    }

    /** A stand-in IPV server on this machine: answers each path with the reply the test gives it. */
    private fun withServer(replies: (String) -> String, test: (ServiceRegistry, TransactionStatusApi, MutableList<String>) -> Unit) {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val calls = mutableListOf<String>()
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            calls += "${exchange.requestMethod} $path ${exchange.requestHeaders.getFirst("Authorization")}"
            val reply = replies(path).toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            val client = ApiBuilder.Builder().baseUrl("http://127.0.0.1:${server.address.port}/ipv").build()
            test(ServiceRegistry(client), client.create(TransactionStatusApi::class.java), calls)
        } finally {
            server.stop(0)
        }
    }

    private fun transaction(global: String, errors: String = "{}") =
        """{"id": "t-1", "businessProcessName": "enrollment",
            "status": {"global": "$global", "expectedData": [], "states": {}, "errors": $errors}}"""

    @Test
    fun aRejectedSubmissionGivesTheTransactionsErrorCodesWithoutTheRetryWarnings() {
        val errors = """{"email": [{"code": "ONE_RETRY_LEFT"}, {"code": "EMAIL_NOT_VERIFIED"}]}"""
        withServer({ transaction("KO", errors) }) { registry, api, calls ->
            val ipv = TransactionIpv(ConvertingTransactionApi(api, inPersonTransaction()))

            val result = runBlocking { ipv.submitData(IdentifierRequest(registry, "a@example.org")) }

            assertEquals(listOf("POST /ipv/transactions/t-1/email-channel Bearer qr-token"), calls)
            val codes = (result as FailureResult).errors
            assertEquals(FailureDetails.KO, (codes[0] as TransactionFailedState).state)
            assertEquals(listOf(GeneralErrorCode.UNKNOWN_ERROR), codes.drop(1))
        }
    }

    @Test
    fun aSubmissionStillProcessingIsPolledUntilTheTransactionSettles() {
        var polls = 0
        withServer({ path ->
            when {
                path.endsWith("/status") -> {
                    polls++
                    val global = if (polls == 1) "PROCESSING" else "EXPECTING_INPUT"
                    """{"global": "$global", "expectedData": ["otp"], "states": {}, "errors": {}}"""
                }
                path.endsWith("/email-channel") -> transaction("PROCESSING")
                else -> transaction("EXPECTING_INPUT")
            }
        }) { registry, api, calls ->
            val ipv = TransactionIpv(ConvertingTransactionApi(api, inPersonTransaction()))

            val result = runBlocking { ipv.submitData(IdentifierRequest(registry, "a@example.org")) }

            assertTrue(result is SuccessResult)
            assertEquals(2, polls)
            assertEquals("GET /ipv/transactions/t-1 Bearer qr-token", calls.last())
        }
    }
}
