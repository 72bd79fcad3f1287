package claims

import retrofit2.Response
import retrofit2.http.Body

interface ClaimsApi {
  /**
   * Sends the claims body to the claims endpoint; only the response status is kept.
   */
  @zq.p_2("/api/v1/claims")
  suspend fun postClaims(@Body request: ul.E_2): Response<Unit>
}
