package credentials

import attributes.AttributeSet

/**
 * A credential the wallet holds, known by its id, with what it carries: its attributes and its
 * media (the SDK's events and CredentialsAdapter hand it out read whole, as CredentialContent).
 */
interface Credential {
    val credentialId: String

    val attributes: AttributeSet

    val documentSession: DocumentSession
}
