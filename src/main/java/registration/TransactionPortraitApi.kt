package registration

import app.auth2.TransactionResponse
import retrofit2.Call
import zq.a_2
import zq.i_2
import zq.o_2
import zq.s_2

internal interface TransactionPortraitApi {
    @o_2("transactions/{transactionId}/portrait-reference")
    fun requestPortraitReference(
        @s_2("transactionId") transactionId: String,
        @i_2("Authorization") authorization: String,
        @a_2 data: Map<String, String>
    ): Call<TransactionResponse>
}
