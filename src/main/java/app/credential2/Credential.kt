package app.credential2

/**
 * A credential stored in the wallet, as the credential updates, claims and the SDK read it.
 */
interface Credential {
    /** The credential's id (its MID uid). */
    val id: String

    /** The store of the credential's authentication key pair. */
    val type: AuthKeyPairStore

    /** The store of the biometric protection level the credential's keys are made with. */
    val issuedDate: BiometricProtectionStore

    /** The credential's data groups. */
    val format: CredentialDataGroups

    /** Whether the credential is active or cancelled (the credentials table's cancelled flag). */
    val status: CredentialSession

    /** The credential's media (its secret: portrait, signature ...), as the media table holds them. */
    suspend fun getSecret(): CredentialCollection

    /** The claims of the credential, by name. */
    suspend fun getAttributes(): Map<String, String>

    /** The claims of the credential whose names are among [fields]. */
    suspend fun getAttributesFiltered(fields: Set<String>): Map<String, String> =
        getAttributes().filterKeys { it in fields }
}
