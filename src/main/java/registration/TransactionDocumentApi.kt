package registration

import app.auth2.DocumentImage
import app.auth2.TransactionResponse
import retrofit2.Call
import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2

internal interface TransactionDocumentApi {

    @o_2("transactions/{transactionId}/iddocument")
    fun uploadIdDocument(@s_2("transactionId") transactionId: String,
                         @i_2("Authorization") authorizationToken: String,
                         @a_2 data: List<DocumentImage>): Call<TransactionResponse>

}
