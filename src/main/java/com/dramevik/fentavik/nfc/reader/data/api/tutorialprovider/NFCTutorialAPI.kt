package com.dramevik.fentavik.nfc.reader.data.api.tutorialprovider

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import okhttp3.ResponseBody

/**
 * Retrofit2 API for NFCTutorial Interface
 */
internal interface NFCTutorialAPI {
    /**
     * Get the animation
     *
     * @param animationId [String] the ID of the animation to retrieve
     */
    @GET("{animationID}")
    suspend fun getAnimation(@Path(value = "animationID") animationId: String): Response<ResponseBody>
}
