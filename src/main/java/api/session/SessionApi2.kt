package api.session

import app.token.PutTokenRequest
import app.token.SessionIdRequest
import retrofit2.http.Body as a_2
import retrofit2.http.PUT as p_2

/**
 * API for unauthenticated sessions.
 */
interface SessionApi2 {

    /**
     * claimSession
     * API endpoint for the claimsession operation.
     * @param putTokenRequest
     * @return SessionIdRequest
     */
    @p_2("/api/v1/unauthenticatedsession/claimsession")
    suspend fun claimSession(
        @a_2 putTokenRequest: PutTokenRequest
    ): SessionIdRequest?

    companion object
}
