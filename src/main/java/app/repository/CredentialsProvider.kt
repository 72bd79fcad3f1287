package app.repository

typealias CredentialsProvider = credentials.CredentialsProvider

/** A credential is present while the wallet holds it in the ACTIVE state. */
suspend fun app.wallet.Credential.isPresent(): Boolean =
    status() == app.wallet.Credential.CredentialState.ACTIVE
