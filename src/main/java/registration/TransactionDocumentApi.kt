package registration

import app.auth2.DocumentImage
import app.auth2.TransactionResponse
import retrofit2.Call
import zq.a_2
import zq.i_2
import zq.o_2
import zq.s_2

internal interface TransactionDocumentApi {

    @o_2("transactions/{transactionId}/iddocument")
    fun uploadIdDocument(@s_2("transactionId") transactionId: String,
                         @i_2("Authorization") authorizationToken: String,
                         @a_2 data: List<DocumentImage>): Call<TransactionResponse>

}
