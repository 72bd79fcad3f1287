package app.u2f.di

/**
 * The built-in attestation certificate and key that the auth key's registration is signed with when the
 * issuance package holds no certificate for it (StartContinuation's fallback reads both as hidden literals in
 * place).
 */
object FallbackCredentials
