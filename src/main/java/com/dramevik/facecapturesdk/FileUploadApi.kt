/*
 * Suspending Retrofit call that PUTs a raw body to a URL supplied whole on each call and exposes
 * only the bodiless HTTP response.
 */
package com.dramevik.facecapturesdk

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface FileUploadApi {

    @PUT
    suspend fun uploadData(
        @Url url: String,
        @Body request: RequestBody
    ): Response<Void>

}
