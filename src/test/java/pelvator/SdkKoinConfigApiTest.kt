package pelvator

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.serve
import testing.startSdk
import testing.stopSdk

/** The face capture configuration fetch as the SDK's Koin builds it: its client, with the SDK's JSON converter. */
@RunWith(RobolectricTestRunner::class)
class SdkKoinConfigApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        stopSdk()
    }

    @Test
    fun theConfigClientReadsTheFaceCaptureConfigurations() {
        server.serve("/face") {
            """{"configs":[{"identifier":"UNLOCK","configuration":{"livenessType":"PASSIVE","targetsNumber":2,
            |"securityLevel":"HIGH","numberOfAttempts":3,"faceAcquisitionTimeout":30,"matchingThreshold":3000}}]}""".trimMargin()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"

        val response = runBlocking { startSdk().get<ConfigApi>().fetch(base + "face") }

        val config = response.body()!!.configs!!.single()
        assertEquals("UNLOCK", config.identifier)
        assertEquals(3, config.configuration.numberOfAttempts)
    }
}
