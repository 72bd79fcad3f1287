/*
 * Read-only description of a request: field names, type, optional label and note, credential types
 * and attributes.
 */
package credential

interface CredentialRequest {
    val fieldNames: Set<String>
    val requestType: String
    val label: String?
    val note: String?
    val credentialTypes: Set<RequestCredentialType>
    val attributes: List<String>
}
