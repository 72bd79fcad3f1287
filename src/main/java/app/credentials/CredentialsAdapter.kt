package app.credentials

/** The screens' credentials adapter, credentials.CredentialsAdapter, under the name the module files import. */
typealias CredentialsAdapter = credentials.CredentialsAdapter
