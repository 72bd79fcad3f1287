package credentials

import app.document2.DocumentSet
import attributes.AttributeSet
import java.util.Date

/** What a held credential carries: its attributes and its media (CredentialsAdapter.fetchCredential). */
class CredentialContent(
    override val credentialId: String,
    override val attributes: AttributeSet,
    val media: DocumentSession,
    override val lastUpdated: Date,
    override val document: DocumentSet,
    override val state: app.wallet.Credential.CredentialState = app.wallet.Credential.CredentialState.ACTIVE,
) : MdlCredential {
    override val documentSession: DocumentSession get() = media
}

/**
 * The wallet's credential read whole: its id, attributes (profile), media (account), mdoc documents and last
 * update, the validFrom of its MSO's first validity result (as jaldalor.ValidityInfoService reads it).
 */
suspend fun app.wallet.Credential.content(): CredentialContent = CredentialContent(
    id, profile(), account(),
    mso().getValidityResults().values.first().info.validFrom,
    document(),
    status(),
)
