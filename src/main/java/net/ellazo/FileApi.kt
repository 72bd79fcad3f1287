/*
 * Retrofit service sending an HTTP DELETE to a caller-supplied URL.
 */
package net.ellazo

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Url

interface FileApi {
    @DELETE
    suspend fun delete(@Url path: String): Response<Void>

}
