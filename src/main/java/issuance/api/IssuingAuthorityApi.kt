/*
 * Declares the issuing authority's v4 endpoints as suspend calls whose paths resolve against the
 * base URL given to issuingAuthorityApi. Every call sends the same JOSE content type header and
 * returns a Response, so callers check the status themselves rather than catching an exception on
 * non-2xx replies.
 */
package issuance.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HEAD
import retrofit2.http.Headers
import retrofit2.http.POST

interface IssuingAuthorityApi {
    @POST("v4/issuingauthority/update/mso")
    @Headers("Content-Type: application/jose+nimbus+v1")
    suspend fun updateMso(@Body request: RequestBody): Response<ResponseBody>

    @POST("v4/issuingauthority/issue/update/no-sor/attribute")
    @Headers("Content-Type: application/jose+nimbus+v1")
    suspend fun updateIssueNoSorAttribute(@Body request: RequestBody): Response<ResponseBody>

    /**
     * This is a HEAD request to the same path that updateKeyAuth posts to; it sends no body and
     * reads none back, hence Response<Void>.
     */
    @HEAD("v4/issuingauthority/update/key/auth")
    @Headers("Content-Type: application/jose+nimbus+v1")
    suspend fun postKeyAuth(): Response<Void>

    @POST("v4/issuingauthority/issue/update/sor/attribute")
    @Headers("Content-Type: application/jose+nimbus+v1")
    suspend fun updateSorAttribute(@Body request: RequestBody): Response<ResponseBody>

    @POST("v4/issuingauthority/upgrade")
    @Headers("Content-Type: application/jose+nimbus+v1")
    suspend fun upgradeIssuingAuthority(@Body request: RequestBody): Response<ResponseBody>

    @POST("v4/issuingauthority/update/key/auth")
    @Headers("Content-Type: application/jose+nimbus+v1")
    suspend fun updateKeyAuth(@Body request: RequestBody): Response<ResponseBody>

    companion object
}
