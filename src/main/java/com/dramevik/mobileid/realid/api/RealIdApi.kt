package com.dramevik.mobileid.realid.api

import com.dramevik.mobileid.realid.model.CompletedSurvey
import com.dramevik.mobileid.realid.model.DocumentToSend
import com.dramevik.mobileid.realid.model.StatusRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The Real ID application requests of RealIdService, on the paths of realid.api.RealIdApi. The applicant
 * is taken as Any (an ApplicantInfo, which Gson writes by its runtime type).
 */
interface RealIdApi {
    @POST("/api/v1/realId")
    suspend fun submitApplication(@Header("jurisdiction") jurisdictionId: String, @Body applicantInfo: Any): Response<Unit>

    @POST("/api/v1/realId/{applicationId}/survey")
    suspend fun submitSurvey(@Path("applicationId") applicationId: String, @Header("jurisdiction") jurisdictionId: String, @Body survey: CompletedSurvey): Response<Unit>

    @PUT("/api/v1/realId/{applicationId}/survey")
    suspend fun updateStatus(@Path("applicationId") applicationId: String, @Header("jurisdiction") jurisdictionId: String, @Body survey: CompletedSurvey): Response<Unit>

    @POST("/api/v1/realId/{applicationId}/status")
    suspend fun updateStatusByLink(@Path("applicationId") applicationId: String, @Header("jurisdiction") jurisdictionId: String, @Body status: StatusRequest): Response<Unit>

    @PUT("/api/v1/realId/{applicationId}")
    suspend fun updateDocument(@Path("applicationId") applicationId: String, @Header("jurisdiction") jurisdictionId: String, @Body document: DocumentToSend): Response<Unit>
}
