package com.dramevik.fentavik.nfc.reader.domain.model

import com.dramevik.fentavik.nfc.reader.analytics.event.NFCCaptureEventAggregation
import com.dramevik.fentavik.nfc.reader.data.api.RemoteScriptRepository
import com.dramevik.fentavik.nfc.reader.data.api.RemoteSessionRepository
import com.dramevik.fentavik.nfc.reader.data.api.ScriptsApi
import com.dramevik.fentavik.nfc.reader.data.api.SessionApi
import com.dramevik.fentavik.nfc.reader.data.entities.ConnectionLostException
import com.dramevik.fentavik.nfc.reader.data.model.SystemTimeProvider
import com.dramevik.fentavik.nfc.reader.data.nfc.ApduService
import com.dramevik.fentavik.nfc.reader.data.nfc.NfcScriptProcessor
import com.dramevik.fentavik.nfc.reader.domain.entities.Failure
import com.dramevik.fentavik.nfc.reader.domain.entities.FailureType
import com.dramevik.fentavik.nfc.reader.domain.entities.Progress
import com.dramevik.fentavik.nfc.reader.domain.entities.Success
import com.dramevik.fentavik.nfc.reader.framework.AndroidDeviceInfoProvider
import com.dramevik.fentavik.nfc.reader.framework.AndroidLogger
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Chip reading (NFCReader's orchestrator): the script server's APDUs go to the chip and its answers back, on a local stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScriptOrchestratorTest {

    /** The chip: answers 9000 to each command, or loses the connection. */
    private class Chip(val lost: Boolean) : ApduService {
        val commands = mutableListOf<String>()
        var closed = false
        override suspend fun connect() = true
        override fun transceive(apdu: ByteArray): ByteArray {
            if (lost) throw ConnectionLostException()
            commands += apdu.joinToString("") { "%02X".format(it) }
            return byteArrayOf(0x90.toByte(), 0)
        }
        override fun close() { closed = true }
        override fun isConnected() = true
    }

    private val calls = mutableListOf<String>()
    private var status = "CREATED"
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/sessions/s1") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val path = exchange.requestURI.path.removePrefix("/sessions/s1")
            calls += "${exchange.requestMethod} $path $body".trim()
            val session = """{"id":"s1","status":"%s","reason":"","creationTs":0,"expiryTs":0,"currentScriptSeq":0,"documentDataAccessToken":""}"""
            val reply = when {
                path == "/start" -> { status = "STARTED"; """{"seqNum":0,"status":"STARTED","apdu":[],"rapdu":[]}""" }
                path == "/scripts/0" && exchange.requestMethod == "GET" -> """{"seqNum":0,"status":"CREATED","apdu":["00A4040C"],"rapdu":[]}"""
                path == "/scripts/0" -> { status = "COMPLETED"; """{"seqNum":0,"status":"COMPLETED","apdu":[],"rapdu":[],"nextScript":null}""" }
                else -> session.format(status)
            }.toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun read(chip: Chip) = runBlocking {
        val analytics = ReadingAnalyticsService(SystemTimeProvider())
        val events = NFCCaptureEventAggregation()
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        ScriptOrchestrator(
            ScriptProviderService(
                RemoteSessionRepository(api.create(SessionApi::class.java), AndroidDeviceInfoProvider(), analytics, events),
                RemoteScriptRepository(api.create(ScriptsApi::class.java), analytics)
            ),
            NfcScriptProcessor(chip, analytics), analytics, events, AndroidLogger
        ).run("s1").toList()
    }

    @Test
    fun theServersScriptRunsOnTheChipAndItsAnswersCloseTheSession() {
        val chip = Chip(lost = false)
        val outputs = read(chip)

        assertEquals(listOf("00A4040C"), chip.commands)
        assertTrue(calls.any { it.startsWith("PUT /scripts/0") && it.contains("9000", ignoreCase = true) })
        assertTrue(calls.last().startsWith("POST /close"))
        assertEquals(100, (outputs[outputs.size - 2] as Progress).currentProgress)
        assertSame(Success, outputs.last())
    }

    @Test
    fun aLostChipConnectionCancelsTheServersSessionAndFails() {
        val chip = Chip(lost = true)
        val failure = read(chip).single() as Failure

        assertEquals(FailureType.NFC_CONNECTION_BROKEN, failure.type)
        assertTrue(chip.closed)
        assertTrue(calls.last().startsWith("POST /cancel"))
    }
}
