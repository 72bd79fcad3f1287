package app.navigation

import app.documents.listeners.CredentialInfo

interface CredentialActionHandler {
    /**
     * Handle the action for a specific credential.
     *
     * @param credentialBaseInfo The credential information.
     * @param documentType The document type.
     * @param jurisdictionId The jurisdiction ID.
     */
    suspend fun handle(
        credentialBaseInfo: CredentialInfo,
        documentType: String,
        jurisdictionId: String
    )
}
