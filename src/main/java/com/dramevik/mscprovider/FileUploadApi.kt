/*
 * Retrofit endpoint that sends a raw request body by PUT to a full URL given on each call and
 * returns the response without parsing a body.
 */
package com.dramevik.mscprovider

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

public interface FileUploadApi {

    @PUT
    public suspend fun uploadFile(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<Void>
}
