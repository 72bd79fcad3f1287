package credentials

import attributes.AttributeSet

/** What a held credential carries: its attributes and its media (CredentialsAdapter.fetchCredential). */
class CredentialContent(
    override val credentialId: String,
    override val attributes: AttributeSet,
    val media: DocumentSession,
) : Credential {
    override val documentSession: DocumentSession get() = media
}

/** The wallet's credential read whole: its id, attributes (profile) and media (account). */
suspend fun app.wallet.Credential.content(): CredentialContent = CredentialContent(id, profile(), account())
