package app.credential2

import app.wallet2.CredentialType

/**
 * A credential stored in the wallet, as the credential updates, claims and the SDK read it.
 */
interface Credential {
    /** The credential's id (its MID uid). */
    val id: String

    /** The store of the credential's authentication key pair. */
    val type: AuthKeyPairStore

    /** The credential's data groups. */
    val format: CredentialDataGroups

    /** The credential's category and variant. */
    internal fun getAuthInfo(): CredentialType

    /** The claims of the credential, by name. */
    suspend fun getAttributes(): Map<String, String>
}
