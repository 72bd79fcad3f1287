/*
 * Fetches, lists and answers scripts over a remote API and turns each HTTP exchange into domain
 * Script values. Each call sends the stored session id with a request timestamp from the analytics
 * service and maps an IOException to a server exception. It throws on an unsuccessful response
 * that carries an error body, then reports the server timing headers to analytics before
 * converting the body. sessionId starts as null and is sent as is until applySessionId sets it.
 */
package com.dramevik.fentavik.nfc.reader.data.api

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.dramevik.fentavik.nfc.reader.data.entities.ConversionException
import com.dramevik.fentavik.nfc.reader.data.entities.convertToHex
import com.dramevik.fentavik.nfc.reader.data.entities.toServerException
import com.dramevik.fentavik.nfc.reader.data.entities.script.ScriptApplyDTO
import com.dramevik.fentavik.nfc.reader.data.entities.script.ScriptApplyResponseDTO
import com.dramevik.fentavik.nfc.reader.data.entities.script.ScriptDTO
import com.dramevik.fentavik.nfc.reader.data.entities.script.ScriptListResponseDTO
import com.dramevik.fentavik.nfc.reader.data.entities.utils.scriptDtoToScript
import com.dramevik.fentavik.nfc.reader.domain.entities.Script
import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptResponse
import com.dramevik.fentavik.nfc.reader.domain.model.AnalyticsService
import com.dramevik.fentavik.nfc.reader.domain.repository.ScriptRepository
import java.io.IOException
import java.math.BigDecimal
import retrofit2.Response
import okhttp3.Headers

internal class RemoteScriptRepository(val scriptApi: ScriptsApi, val analyticsService: AnalyticsService) : ScriptRepository {

    var sessionId: String? = null

    /**
     * If the response contains errorBody, this fun throws http exception
     */
    private fun <T> handleFailure(response: Response<T>) {
        // Throws only when an error body is present; an unsuccessful response without one returns
        // normally and the caller goes on to read the body.
        response.errorBody()?.let {
            throw response.toServerException()
        }
    }

    /**
     * If the response contains errorBody, this fun throws http exception with responseBody
     */
    private fun <T> handleFailure(response: Response<T>, responseBody: Any?) {
        response.errorBody()?.let {
            // Serializes the caller's request object, not the error body, so the exception records
            // what was sent; a Gson I/O failure becomes a ConversionException instead.
            val bodyJson = try {
                Gson().toJson(responseBody)
            } catch (e: JsonIOException) {
                throw ConversionException(e.message ?: "Error when converting response body to json")
            }
            throw response.toServerException(bodyJson)
        }
    }

    private fun responseReceived(headers: Headers) {
        val requestReceivedTimestamp = headers["Request-Received-Timestamp"]
        val requestSentTimestamp = headers["Request-Sent-Timestamp"]
        val responseSentTimestamp = headers["Response-Sent-Timestamp"]
        // All three headers must be present or nothing is reported; a value that is not a decimal
        // number makes BigDecimal throw NumberFormatException out of the calling method.
        if (requestSentTimestamp != null && requestReceivedTimestamp != null && responseSentTimestamp != null)
            analyticsService.responseReceived(BigDecimal(requestSentTimestamp), BigDecimal(requestReceivedTimestamp), BigDecimal(responseSentTimestamp))
    }

    override fun applySessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    override suspend fun get(sequenceNumber: Int): Script {
        val response = try {
            scriptApi.getScript(analyticsService.serverRequestTimestamp(), sessionId, sequenceNumber)
        } catch (e: IOException) {
            throw e.toServerException()
        }
        if (!response.isSuccessful) handleFailure(response)

        responseReceived(response.raw().headers)

        return scriptDtoToScript(response.body() as ScriptDTO)
    }

    override suspend fun getAvailable() : List<Script> {
        val response = try {
            scriptApi.getListOfScripts(analyticsService.serverRequestTimestamp(), sessionId)
        } catch (e: IOException) {
            throw e.toServerException()
        }
        if (!response.isSuccessful) handleFailure(response)

        responseReceived(response.raw().headers)

        // List entries keep only status and sequence number with an empty command list, so full
        // scripts come from get.
        return (response.body() as ScriptListResponseDTO).scripts.map { Script(it.status, emptyList(), it.sequenceNumber) }
    }

    override suspend fun put(scriptResponse: ScriptResponse): Script? {

        val sequenceNumber = scriptResponse.sequenceNumber
        // Each response APDU byte array becomes one hex string, kept in the same order.
        val body = ScriptApplyDTO(
            scriptResponse.rapdu.map { byteArray -> byteArray.convertToHex() }
        )

        val response = try {
            scriptApi.applyAnswer(analyticsService.serverRequestTimestamp(), sessionId, sequenceNumber, body)
        } catch (e: IOException) {
            throw e.toServerException()
        }
        // Passes the original scriptResponse so a failure carries the answer that was rejected.
        if (!response.isSuccessful) handleFailure(response, scriptResponse)

        responseReceived(response.raw().headers)

        val nextScript = (response.body() as ScriptApplyResponseDTO).nextScript
        // A null nextScript is returned as null, meaning the server sent no further script.
        return if (nextScript != null) {
            scriptDtoToScript(nextScript)
        } else null
    }

}
