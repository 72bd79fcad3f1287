package credentials

/**
 * A credential the wallet holds, known by its id.
 */
interface Credential {
    val credentialId: String
}
