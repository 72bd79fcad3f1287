/*
 * Declares the Retrofit calls of a liveness session, each keyed by a session id substituted into
 * the path. One GET reads the parameters as JSON, and two multipart POSTs send metadata as
 * separate parts.
 */
package com.dramevik.facecapturesdk

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface LivenessApi {

    /**
     * The JSON body is mapped into LivenessParameters; check the response status before reading
     * the body.
     */
    @GET("bioserver-app/v3/bio-sessions/{sessionId}/liveness-parameters")
    suspend fun fetchLivenessParameters(
        @Path("sessionId") sessionId: String
    ): Response<LivenessParameters>

    /**
     * Each part is sent as its own multipart section, and the reply is read as a
     * PrepareLivenessResponse.
     */
    @Multipart
    @POST("bioserver-app/v3/bio-sessions/{sessionId}/prepare-liveness-metadata")
    suspend fun prepareLivenessMetadata(
        @Path("sessionId") sessionId: String,
        @Part encryptedMasterSecret: MultipartBody.Part,
        @Part encryptedDeviceId: MultipartBody.Part,
        @Part livenessDeviceInfo: MultipartBody.Part,
        @Part sdkParameters: MultipartBody.Part
    ): Response<PrepareLivenessResponse>

    /**
     * Only the status comes back; a null encryptedMetaData part is left out of the request by
     * Retrofit.
     */
    @Multipart
    @POST("bioserver-app/v3/bio-sessions/{sessionId}/replay-liveness-metadata")
    suspend fun replayLivenessMetadata(
        @Path("sessionId") sessionId: String,
        @Part encryptedMetaData: MultipartBody.Part?,
        @Part livenessSdkInfo: MultipartBody.Part
    ): Response<Void>
}
