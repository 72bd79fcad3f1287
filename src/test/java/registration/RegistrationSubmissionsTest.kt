package registration

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import device.DeviceInfoProvider
import java.net.InetSocketAddress
import java.util.UUID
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

    @Test
    fun theOneTimeCodeIsSentWithThePublicKey() {
        withServer { registry, calls ->
            val result = submit(OtpRequest(registry, ClientCredentials("123456", "public-key")))

            assertTrue(result is SuccessResult)
            assertEquals("/ipv/transactions/t-1/otp", calls.single().path)
            val body = JsonParser.parseString(calls.single().body).asJsonObject
            assertEquals("123456", body["otp"].asString)
            assertEquals("public-key", body["publicKey"].asString)
        }
    }

    @Test
    fun theLivenessMetadataCarriesTheDevicesOsAndModel() {
        val device = object : DeviceInfoProvider {
            override fun resetDeviceId() {}
            override fun apiVersion() = "api-33"
            override fun id(): UUID = UUID.fromString("00000000-0000-0000-0000-000000000001")
            override fun model() = "Pixel 7"
            override fun platform() = "android"
            override fun osVersion() = "api-33"
        }
        withServer { registry, calls ->
            submit(LivenessRequest(registry, "s-1", "meta", "secret", device))

            assertEquals("/ipv/transactions/t-1/liveness-sessions/s-1/metadata", calls.single().path)
            val info = JsonParser.parseString(calls.single().body).asJsonObject["livenessDeviceInfo"].asJsonObject
            assertEquals("android", info["osType"].asString)
            assertEquals("api-33", info["osVersion"].asString)
            assertEquals("Pixel 7", info["deviceModel"].asString)
        }
    }
}
