package com.dramevik.facecapturesdk

import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The prepare request's outcome: a success with an empty body is still a success. */
@RunWith(RobolectricTestRunner::class)
class WebBioServiceTest {

    private class Api : LivenessApi {
        override suspend fun fetchLivenessParameters(sessionId: String): Response<LivenessParameters> =
            throw UnsupportedOperationException()
        override suspend fun prepareLivenessMetadata(
            sessionId: String, encryptedMasterSecret: MultipartBody.Part, encryptedDeviceId: MultipartBody.Part,
            livenessDeviceInfo: MultipartBody.Part, sdkParameters: MultipartBody.Part,
        ): Response<PrepareLivenessResponse> = Response.success(null)
        override suspend fun replayLivenessMetadata(
            sessionId: String, encryptedMetaData: MultipartBody.Part?, livenessSdkInfo: MultipartBody.Part,
        ): Response<Void> = throw UnsupportedOperationException()
    }

    @Test
    fun prepareLivenessPassesAnEmptySuccessBodyThrough() {
        val service = WebBioService(
            Api(), "session", { true }, RequestBodyFactory(),
            object : ResultProvider<LivenessDeviceInfo> { override fun getResult() = LivenessDeviceInfo("model") },
        )
        val result = runBlocking { service.prepareLiveness(byteArrayOf(1), byteArrayOf(2)) }
        assertEquals(SendDeviceIdSuccess(null), result)
    }
}
