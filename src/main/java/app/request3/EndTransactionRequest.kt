/*
 * Builds the body that ends a transaction, a map with a fresh random "uuid" merged with
 * caller-supplied entries.
 */
package app.request3

import activation.EnrollmentSession.Submission
import java.io.Serializable
import java.util.HashMap
import java.util.UUID

class EndTransactionRequest(val data: Map<String, String> = emptyMap()) : Submission {
    private val fields: HashMap<String, String> = hashMapOf(
        Pair("uuid", UUID.randomUUID().toString())
    )

    override val path: String get() =
        "transactions/{transactionId}/end"

    /**
     * Runs after fields is built, so a caller "uuid" key replaces the generated one.
     */
    init {
        fields.putAll(data)
    }

    override val body: Serializable get() = fields

}
