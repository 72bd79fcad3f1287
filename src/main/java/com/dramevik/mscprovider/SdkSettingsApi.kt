/*
 * Retrofit endpoint that POSTs capture analytics to a session's sdk-settings path and returns the
 * response carrying AdjudicationSettingsDTO, so callers must check the status themselves.
 */
package com.dramevik.mscprovider

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SdkSettingsApi {

    @POST("v1/document-sessions/{sessionId}/sdk-settings")
    suspend fun updateSdkSettings(
        @Path("sessionId") sessionId: String,
        @Body sdkSettings: CaptureAnalyticsDTO
    ): Response<AdjudicationSettingsDTO>
}
