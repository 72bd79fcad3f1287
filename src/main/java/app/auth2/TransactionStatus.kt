/*
 * Models a transaction status decoded by Gson: a global failure block, an optional use case and
 * expected-data list, and two maps keyed by string.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

/**
 * Only useCase and expectedData are declared nullable, so callers must handle null for those two.
 */
data class TransactionStatus(
    @SerializedName("global")
    val global: FailureDetails,

    @SerializedName("useCase")
    val useCase: DocumentSession?,

    @SerializedName("expectedData")
    val expectedData: List<String>?,

    @SerializedName("states")
    val states: Map<String, Payload>,

    @SerializedName("errors")
    val errors: Map<String, List<VerificationCode>>
)
