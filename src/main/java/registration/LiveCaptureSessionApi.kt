package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import zq.a_2
import zq.i_2
import zq.o_2
import zq.s_2
import zq.t_2

internal interface LiveCaptureSessionApi {

    @o_2("transactions/{transactionId}/live-capture-session")
    fun startLiveCaptureSession(@s_2("transactionId") transactionId: String,
                                @i_2("Authorization") authorizationToken: String,
                                @t_2("mode") mode: String,
                                @a_2 data: Map<String, String>): Call<TransactionResponse>

}
