package credential

// The credential lists' helpers (package credentials) under the names the share-ID selection imports.

typealias CredentialRepository = credentials.CredentialRepository

typealias CredentialFormatter = credentials.CredentialFormatter
