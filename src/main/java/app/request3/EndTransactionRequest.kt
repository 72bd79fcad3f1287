package app.request3

import activation.EnrollmentSession.Submission
import java.util.HashMap
import java.util.UUID

class EndTransactionRequest(val data: Map<String, String> = emptyMap()) : Submission {
    /**
     * A fresh random uuid is made per request instance, so each end request carries a distinct
     * value.
     */
    private val body: HashMap<String, String> = hashMapOf(
        Pair("uuid", UUID.randomUUID().toString())
    )

    override fun getPath() =
        "transactions/{transactionId}/end"

    init {
        // Entries from data are added after the generated uuid, so a "uuid" key in data replaces
        // it.
        body.putAll(data)
    }

    override fun getBody() = body

}
