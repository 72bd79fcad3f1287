package com.dramevik.fentavik.nfc.reader.data.api

import com.dramevik.fentavik.nfc.reader.data.entities.DeviceInfo
import com.dramevik.fentavik.nfc.reader.data.entities.session.CancelSessionDTO
import com.dramevik.fentavik.nfc.reader.data.entities.session.ServerStatistics
import com.dramevik.fentavik.nfc.reader.data.entities.session.SessionDTO
import com.dramevik.fentavik.nfc.reader.data.entities.session.StartSessionDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import java.math.BigDecimal

/**
 * Every call sends the same Request-Sent-Timestamp header and the sessionId path segment.
 * Responses come back wrapped in Response, so a non-2xx status is returned to the caller rather
 * than thrown. Network failures still surface as exceptions from the suspend call. The close call
 * carries ServerStatistics and the cancel call carries CancelSessionDTO, while start sends
 * DeviceInfo. Start is the only call that returns StartSessionDTO instead of SessionDTO.
 */
internal interface SessionApi {

    /**
     * Retrieve session information
     * @param timeStamp [BigDecimal]
     * @param sessionId [String] unique identification of session
     */
    @GET("sessions/{sessionId}")
    suspend fun retrieveSession(
        @Header("Request-Sent-Timestamp") requestSentTimestamp: BigDecimal,
        @Path("sessionId") sessionId: String?
    ) : Response<SessionDTO>

    /**
     * Start a session with information of device [DeviceInfo] to check device compatibility
     * @param sessionId [String] unique identification of session
     * @param timeStamp [BigDecimal]
     * @param deviceInfo [DeviceInfo] information of device
     */
    @POST("sessions/{sessionId}/start")
    suspend fun startSession(
        @Header("Request-Sent-Timestamp") requestSentTimestamp: BigDecimal,
        @Path("sessionId") sessionId: String?,
        @Body deviceInfo: DeviceInfo
    ): Response<StartSessionDTO>

    /**
     * Notify to the server that the session is cancelled
     * @param sessionId [String] unique identification of session
     * @param timeStamp [BigDecimal]
     * @param cancelSession [CancelSessionDTO] containing information regarding the ok process
     */
    @POST("sessions/{sessionId}/cancel")
    suspend fun cancelSession(
        @Header("Request-Sent-Timestamp") requestSentTimestamp: BigDecimal,
        @Path("sessionId") sessionId: String?,
        @Body cancelSession: CancelSessionDTO
    ) : Response<SessionDTO>

    /**
     * Notify to the server that the session is closed and notify statistics
     *
     * @param sessionId [String] unique identification of session
     * @param timeStamp [BigDecimal]
     * @param serverStatistics [ServerStatistics] Statistics regarding the ok process
     */
    @POST("sessions/{sessionId}/close")
    suspend fun closeSession(
        @Header("Request-Sent-Timestamp") requestSentTimestamp: BigDecimal,
        @Path("sessionId") sessionId: String?,
        @Body serverStatistics: ServerStatistics
    ): Response<SessionDTO>
}
