package app.wallet

/** The screens' credentials adapter, credentials.CredentialsAdapter, under the name the cancellation stream imports. */
typealias CredentialsAdapter = credentials.CredentialsAdapter
