package registration

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import network.ApiBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The enrollment steps' requests as RegistrationFlow hands them to the transaction (TransactionIpv). */
class RegistrationSubmissionsTest {

    private class Call(val path: String, val authorization: String?, val body: String)

    /** A stand-in IPV server on this machine: records each call and answers with a settled transaction. */
    private fun withServer(test: (ServiceRegistry, MutableList<Call>) -> Unit) {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val calls = mutableListOf<Call>()
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            calls += Call(exchange.requestURI.path, exchange.requestHeaders.getFirst("Authorization"), body)
            val reply = """{"id": "t-1", "businessProcessName": "mdl",
                "status": {"global": "EXPECTING_INPUT", "expectedData": [], "states": {}, "errors": {}}}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            val client = ApiBuilder.Builder().baseUrl("http://127.0.0.1:${server.address.port}/ipv").build()
            test(ServiceRegistry(client), calls)
        } finally {
            server.stop(0)
        }
    }

    /** The requests call the server synchronously: the answer comes back without suspending. */
    private fun submit(request: SigningDefinition): Any? =
        request.submit("t-1", "Bearer ipv", Continuation(EmptyCoroutineContext) {})

    @Test
    fun theIssuanceBundleGoesToTheTransactionsIssuanceWithItsAcceptedFormats() {
        withServer { registry, calls ->
            val result = submit(IssuanceRequest(registry, "jwe-keys", setOf("iso", "internal")))

            assertTrue(result is SuccessResult)
            assertEquals("/ipv/transactions/t-1/issuance", calls.single().path)
            assertEquals("Bearer ipv", calls.single().authorization)
            val body = JsonParser.parseString(calls.single().body).asJsonObject
            assertEquals("jwe-keys", body["encrypted"].asString)
            assertEquals(setOf("iso", "internal"), body["acceptedFormat"].asJsonArray.map { it.asString }.toSet())
        }
    }

    @Test
    fun thePhoneIsBoundWithItsOneTimeCodeOutsideTheTransactionPath() {
        withServer { registry, calls ->
            submit(OtpIpvSubmission(registry, "+15550100", "123456"))

            assertEquals("/ipv/transactions/phone-binding", calls.single().path)
            val body = JsonParser.parseString(calls.single().body).asJsonObject
            assertEquals("+15550100", body["identifier"].asString)
            assertEquals("123456", body["otpValue"].asString)
        }
    }
}
