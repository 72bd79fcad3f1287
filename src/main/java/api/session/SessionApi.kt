package api.session

import app.token.PutTokenRequest
import app.token.SessionIdRequest
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * API for unauthenticated sessions.
 */
interface SessionApi {

    /**
     * claimSession
     * API endpoint for the claimsession operation.
     * @param putTokenRequest
     * @return SessionIdRequest
     */
    @PUT("/api/v1/unauthenticatedsession/claimsession")
    suspend fun claimSession(
        @Body putTokenRequest: PutTokenRequest
    ): SessionIdRequest?

    companion object
}
