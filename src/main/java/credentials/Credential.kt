package credentials

/**
 * A credential the wallet holds, known by its id.
 */
interface Credential {
    val credentialId: String
}

/** A credential known only by its id (as the SDK's events and look-ups name it). */
class HeldCredential(override val credentialId: String) : Credential
