package migration

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import kotlinx.coroutines.runBlocking
import network.Authorization
import network.Authorizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationClientTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = mutableListOf<String?>()

    private val authorizer = object : Authorizer {
        override suspend fun authorize(): Authorization = Authorization.Token("device-token")
    }

    private fun client(): NotificationClient {
        server.createContext("/api/v2/notification") { exchange ->
            seen += exchange.requestHeaders.getFirst("Authorization")
            seen += exchange.requestHeaders.getFirst("X-Api-Key")
            // The stand-in server accepts only the client's bearer token.
            val code = if (exchange.requestHeaders.getFirst("Authorization") == "Bearer device-token") 200 else 401
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return NotificationClient(URL("http://127.0.0.1:${server.address.port}"), emptySet(), "api-key", authorizer)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun authorizationCheckSendsTokenAndApiKey() = runBlocking {
        assertTrue(client().service.getNotification().isSuccessful)
        assertEquals(listOf("Bearer device-token", "api-key"), seen)
    }

    @Test
    fun refusedTokenIsNotSuccessful() = runBlocking {
        client()
        val other = object : Authorizer {
            override suspend fun authorize(): Authorization = Authorization.Token("stale")
        }
        val response = NotificationClient(URL("http://127.0.0.1:${server.address.port}"), emptySet(), "k", other)
            .service.getNotification()
        assertFalse(response.isSuccessful)
        assertEquals(401, response.code())
    }
}
