/*
 * Declares a Retrofit call that posts a finish body to one document session named in the URL path,
 * and returns only the response status.
 */
package com.dramevik.mscprovider

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DocumentSessionApi {

    @POST("v1/document-sessions/{sessionId}/finish-session")
    suspend fun finishSession(
        @Path("sessionId") sessionId: String,
        @Body body: SessionFinishBody
    ): Response<Void>
}
