package credentials

import attributes.AttributeSet

/** What a held credential carries: its attributes and its media (CredentialsAdapter.fetchCredential). */
class CredentialContent(val attributes: AttributeSet, val media: DocumentSession)
