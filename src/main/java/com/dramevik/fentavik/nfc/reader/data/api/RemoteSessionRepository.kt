/*
 * Implements SessionRepository over the session HTTP API. Each operation (start, retrieve, cancel,
 * close) sends the current request timestamp and the stored session id, turns network IOExceptions
 * into server exceptions, and throws an exception built from the error body when a response is not
 * successful. The session id is one mutable field shared by all operations, so applySessionId has
 * to run before them. start and retrieve report server timing headers to the analytics service,
 * while cancel and close read the collected timing metrics, reset them and send them in the
 * request.
 */
package com.dramevik.fentavik.nfc.reader.data.api

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.dramevik.fentavik.nfc.reader.analytics.event.NFCCaptureEventAggregation
import com.dramevik.fentavik.nfc.reader.data.DeviceInfoProvider
import com.dramevik.fentavik.nfc.reader.data.entities.ConversionException
import com.dramevik.fentavik.nfc.reader.data.entities.toServerException
import com.dramevik.fentavik.nfc.reader.data.entities.session.CancelSessionDTO
import com.dramevik.fentavik.nfc.reader.data.entities.session.ServerStatistics
import com.dramevik.fentavik.nfc.reader.data.entities.session.SessionDTO
import com.dramevik.fentavik.nfc.reader.domain.entities.ReadingSession
import com.dramevik.fentavik.nfc.reader.domain.model.AnalyticsService
import com.dramevik.fentavik.nfc.reader.domain.repository.SessionRepository
import retrofit2.Response
import okhttp3.Headers
import java.io.IOException

internal class RemoteSessionRepository(
    private val sessionApi: SessionApi,
    private val deviceInfo: DeviceInfoProvider,
    private val analyticsService: AnalyticsService,
    private val nfcCaptureEventAggregation: NFCCaptureEventAggregation
) : SessionRepository {

    /**
     * Null until applySessionId runs. Every request passes this value as it is, and a later
     * applySessionId call replaces it for all following requests.
     */
    private var sessionId: String? = null

    // Reports the timestamps from the response headers, only when all three are present
    private fun responseReceived(headers: Headers) {
        val responseReceivedTimestamp = headers.get("Request-Received-Timestamp")
        val requestSentTimestamp = headers.get("Request-Sent-Timestamp")
        val responseSentTimestamp = headers.get("Response-Sent-Timestamp")

        // Each header is parsed with toBigDecimal, which throws NumberFormatException on a
        // non-numeric value: "12.5" parses, but "abc" throws.
        if (responseReceivedTimestamp != null && requestSentTimestamp != null && responseSentTimestamp != null) {
            analyticsService.responseReceived(
                requestSentTimestamp = requestSentTimestamp.toBigDecimal(),
                responseReceivedTimestamp = responseReceivedTimestamp.toBigDecimal(),
                responseSentTimestamp = responseSentTimestamp.toBigDecimal()
            )
        }
    }

    /**
     * Create exception from retrofit response without data.
     *
     * It is expected that there is error response
     * Throws [ConversionException] when there is problem with converting response to JsonObject
     * @receiver retrofit response
     * @param T entity, just for type
     */
    private fun <T> Response<T>.handleFailure() {
        // Throws only when an error body exists. With no error body the method returns normally
        // and the caller carries on.
        errorBody()?.let { throw toServerException() }
    }

    /**
     * Create exception from retrofit response with data.
     *
     * It is expected that there is error response
     * Throws [ConversionException] when there is problem with converting response to JsonObject
     * @receiver retrofit response
     * @param body object that is converted to json and passed to the exception
     */
    private fun <T> Response<T>.handleFailure(body: Any?) {
        if (errorBody() != null) {
            // The passed object is serialized, not the response, using a fresh Gson instance, and
            // the resulting JSON goes into the thrown server exception.
            val json = try {
                Gson().toJson(body)
            } catch (e: JsonIOException) {
                throw ConversionException(e.message ?: "Error when converting response body to json")
            }
            throw toServerException(json)
        }
    }

    override fun applySessionId(id: String) {
        sessionId = id
    }

    override suspend fun cancel(reason: String) {
        val response = try {
            // The metrics are read before reset, so the request carries the totals gathered so far
            // while the timers start again from zero.
            val metadata = analyticsService.analytics()
            analyticsService.reset()

            sessionApi.cancelSession(
                    analyticsService.serverRequestTimestamp(),
                    sessionId,
                    CancelSessionDTO(
                            reason,
                            nfcConnectionTime = metadata.nfcConnectionTime,
                            nfcRequestExecutionTime = metadata.nfcExecutionTime,
                            clientRequestExecutionTime = metadata.requestResponseTime,
                            networkRequestExecutionTime = metadata.networkTime,
                            serverRequestExecutionTime = metadata.serverTime
                        )
            )
        } catch (e: IOException) {
            // Transport failures such as timeouts or lost connections arrive as IOException and
            // are rethrown through toServerException, so callers never receive the raw
            // IOException.
            throw e.toServerException()
        }
        if (!response.isSuccessful) {
            response.handleFailure()
        }
    }

    override suspend fun close() {
        // Maps the analytics names onto ServerStatistics: nfcExecutionTime becomes
        // nfcRequestExecutionTime, and requestResponseTime becomes clientRequestExecutionTime.
        val analyticsDto = analyticsService.analytics().run {
            ServerStatistics(
                nfcConnectionTime = nfcConnectionTime,
                nfcRequestExecutionTime = nfcExecutionTime,
                clientRequestExecutionTime = requestResponseTime,
                networkRequestExecutionTime = networkTime,
                serverRequestExecutionTime = serverTime
            )
        }
        // Reset here, because analyticsDto hold current state of timer
        analyticsService.reset()

        val response = try {
            // The timestamp is read after reset, at the moment the request is built.
            sessionApi.closeSession(
                requestSentTimestamp = analyticsService.serverRequestTimestamp(),
                sessionId = sessionId,
                serverStatistics = analyticsDto
            )
        } catch (e: IOException) {
            throw e.toServerException()
        }
        if (!response.isSuccessful) {
            // On failure, the statistics that were sent are attached as JSON to the thrown
            // exception.
            response.handleFailure(analyticsDto)
        }
    }

    override suspend fun retrieve(): ReadingSession {
        val response = try {
            sessionApi.retrieveSession(
                requestSentTimestamp = analyticsService.serverRequestTimestamp(),
                sessionId = sessionId
            )
        } catch (e: IOException) {
            throw e.toServerException()
        }
        if (!response.isSuccessful) {
            response.handleFailure()
        }
        // Timing headers are reported only after the status check, so a failure that throws skips
        // the analytics report.
        responseReceived(response.raw().headers)
        // The body is cast without a null check, so a successful response must carry a SessionDTO.
        val session = response.body() as SessionDTO
        return ReadingSession(session.status, session.documentDataAccessToken)
    }

    override suspend fun start() {
        val response = try {
            // The antenna position comes from the aggregated NFC capture event and is folded into
            // the device info sent with the start request.
            sessionApi.startSession(
                requestSentTimestamp = analyticsService.serverRequestTimestamp(),
                sessionId = sessionId,
                deviceInfo = deviceInfo.getDeviceInfo(
                        nfcCaptureEventAggregation.nfcCaptureEvent.nfcAntennaPosition)
            )
        } catch (e: IOException) {
            throw e.toServerException()
        }
        if (!response.isSuccessful) {
            response.handleFailure(deviceInfo)
        }
        responseReceived(response.raw().headers)
    }
}
