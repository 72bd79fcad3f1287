package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

internal interface LiveCaptureSessionApi {

    @o_2("transactions/{transactionId}/live-capture-session")
    fun startLiveCaptureSession(@s_2("transactionId") transactionId: String,
                                @i_2("Authorization") authorizationToken: String,
                                @t_2("mode") mode: String,
                                @a_2 data: Map<String, String>): Call<TransactionResponse>

}
