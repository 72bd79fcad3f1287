package registration

import app.auth2.FailureDetails
import app.auth2.Payload
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import network.ApiBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EmailChannelApiTest {

    @Test
    fun theEmailCallPostsToItsTransactionAndReadsTheTransactionState() {
        // A stand-in registration server on this machine.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var path = ""
        var authorization = ""
        var body = ""
        server.createContext("/") { exchange ->
            path = exchange.requestURI.path
            authorization = exchange.requestHeaders.getFirst("Authorization")
            body = exchange.requestBody.readBytes().decodeToString()
            val reply = """{"id": "t-1", "businessProcessName": "enrollment", "status": {"global": "EXPECTING_INPUT",
                "expectedData": ["otp"], "states": {"email": "REJECTED"}, "errors": {}}}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            val api = ApiBuilder.Builder().baseUrl("http://127.0.0.1:${server.address.port}/ipv")
                .build().create(EmailChannelApi::class.java)
            val response = api.postEmailChannel("t-1", "Bearer abc", mapOf("email" to "a@example.org")).execute()

            assertEquals("/ipv/transactions/t-1/email-channel", path)
            assertEquals("Bearer abc", authorization)
            assertEquals("""{"email":"a@example.org"}""", body)
            val transaction = response.body()!!
            assertEquals("t-1", transaction.id)
            assertEquals(FailureDetails.EXPECTING_INPUT, transaction.status.global)
            assertEquals(listOf("otp"), transaction.status.expectedData)
            assertEquals(Payload.REJECTED, transaction.status.states["email"])
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun theIdentifierStepSubmitsThroughTheRegistryAndReportsAnHttpFailureByItsStatus() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var path = ""
        server.createContext("/") { exchange ->
            path = exchange.requestURI.path
            val ok = path.startsWith("/ipv/transactions/t-1/")
            val reply = (if (ok) """{"id": "t-1", "businessProcessName": "enrollment",
                "status": {"global": "OK", "expectedData": [], "states": {}, "errors": {}}}""" else "").toByteArray()
            exchange.sendResponseHeaders(if (ok) 200 else 404, if (reply.isEmpty()) -1 else reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        try {
            val registry = ServiceRegistry(ApiBuilder.Builder().baseUrl("http://127.0.0.1:${server.address.port}/ipv").build())
            val submitted = submit(IdentifierRequest(registry, "a@example.org"), "t-1")
            assertEquals("/ipv/transactions/t-1/email-channel", path)
            assertEquals("t-1", (submitted as SuccessResult).response.id)

            val failed = submit(IdentifierRequest(registry, "a@example.org"), "t-2")
            val errors = (failed as FailureResult).errors
            assertTrue(errors.single() is HttpErrorStatus)
            assertEquals(404, (errors.single() as HttpErrorStatus).statusCode)
        } finally {
            server.stop(0)
        }
    }

    // The steps' submit is the Java form of a suspend call; the requests answer without suspending.
    private fun submit(step: SigningDefinition, transactionId: String): EnrollmentResult? = runBlocking {
        suspendCoroutineUninterceptedOrReturn { continuation ->
            step.submit(transactionId, "Bearer abc", continuation)
        } as EnrollmentResult?
    }
}
