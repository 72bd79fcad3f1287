package credential

import java.util.UUID
import jose.assertion.SignedAssertion

/**
 * The data a notification carries for its request, one subtype for each kind the server sends.
 */
sealed class RequestData {
    data class Ciba(
        val clientId: String,
        val clientName: String?,
        val clientLogoUrl: String?,
        val acr: String,
        val authorizePath: String,
        val credentialTypes: String,
        val amr: List<String>,
        val requestedClaimNames: Set<String>,
        val session: String,
        val source: String,
        val customMessage: String?,
    ) : RequestData()

    data class Claims(
        val clientId: String,
        val clientName: String?,
        val clientLogoUrl: String?,
        val amr: List<String>,
        val requestedClaimNames: Set<String>,
        val credentialTypes: String,
        val session: String,
        val ppid: UUID?,
        val customMessage: String?,
    ) : RequestData()

    data class Update(
        val sourceName: SignedAssertion,
        val customMessage: String?,
        val midUid: String,
        val mtRequiredOnUpdate: Boolean,
    ) : RequestData() {
        val signedAssertion: SignedAssertion get() = sourceName
    }

    data class Other(
        val customMessage: String?,
        val midUid: String,
    ) : RequestData()

    data class Custom(val metadata: Map<String, String>) : RequestData()
}
