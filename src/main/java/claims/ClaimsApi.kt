/*
 * Retrofit endpoint that posts a raw body to the claims path and expects no response content.
 */
package claims

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ClaimsApi {
  @POST("/api/v1/claims")
  suspend fun postClaims(@Body request: RequestBody): Response<Unit>
}
