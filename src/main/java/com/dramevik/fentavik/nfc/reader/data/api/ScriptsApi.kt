/*
 * Declares the Retrofit endpoints for a session's scripts: listing them, fetching one by sequence
 * number, and sending back an answer with PUT. Each is a suspend call that returns the raw
 * Response, so callers check the status and error body themselves. The annotations use import
 * aliases, so f_2 is GET, p_2 is PUT and i_2 is Header. Every call carries a
 * Request-Sent-Timestamp header.
 */
package com.dramevik.fentavik.nfc.reader.data.api

import com.dramevik.fentavik.nfc.reader.data.entities.script.ScriptApplyDTO
import com.dramevik.fentavik.nfc.reader.data.entities.script.ScriptApplyResponseDTO
import com.dramevik.fentavik.nfc.reader.data.entities.script.ScriptDTO
import com.dramevik.fentavik.nfc.reader.data.entities.script.ScriptListResponseDTO
import retrofit2.Response
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.PUT as p_2
import retrofit2.http.Path as s_2
import java.math.BigDecimal

/**
 * Api for communication with web services. It uses kotlin coroutines for async calls
 */
internal interface ScriptsApi {

    /**
     * Retrofit rejects a null path value with IllegalArgumentException, so sessionId must be set
     * before this call.
     */
    @f_2("sessions/{sessionId}/scripts")
    suspend fun getListOfScripts(@i_2("Request-Sent-Timestamp") timeStamp: BigDecimal,
                         @s_2("sessionId") sessionId: String?): Response<ScriptListResponseDTO>


    /**
     * seqNum fills the {seqNum} segment: sessionId "s" and seqNum 3 give sessions/s/scripts/3.
     */
    @f_2("sessions/{sessionId}/scripts/{seqNum}")
    suspend fun getScript(@i_2("Request-Sent-Timestamp") timeStamp: BigDecimal,
                        @s_2("sessionId") sessionId: String?,
                        @s_2("seqNum") seqNum: Int): Response<ScriptDTO>


    /**
     * Same path as getScript but sent with PUT, with rapdu as the request body.
     */
    @p_2("sessions/{sessionId}/scripts/{seqNum}")
    suspend fun applyAnswer(@i_2("Request-Sent-Timestamp") timeStamp: BigDecimal,
                          @s_2("sessionId") sessionId: String?,
                          @s_2("seqNum") seqNum: Int,
                          @a_2 rapdu: ScriptApplyDTO): Response<ScriptApplyResponseDTO>
}
