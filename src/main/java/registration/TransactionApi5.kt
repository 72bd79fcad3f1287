package registration

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Path
import app.auth2.TransactionResponse
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface TransactionApi5 {
    @o_2("transactions/{transactionId}/otp")
    fun submitOtp(
        @Path("transactionId") transactionId: String,
        @Header("Authorization") authorization: String,
        @a_2 data: Map<String, String>
    ): Call<TransactionResponse>

    @o_2("transactions/phone-binding")
    fun bindPhone(
        @Header("Authorization") authorization: String,
        @a_2 data: Map<String, String>
    ): Call<TransactionResponse>
}
