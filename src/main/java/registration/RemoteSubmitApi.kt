/*
 * Posts an authorized submission body to a full URL supplied on each call, because @POST carries
 * no path.
 */
package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface RemoteSubmitApi {
    @POST
    fun postSubmission(
        @Url url: String,
        @Header("Authorization") accessTokenHeader: String,
        @Body request: Any,
    ): Call<TransactionResponse>
}
