package app.credentials.model

// The credentials the credentials adapter hands out, and their helpers, under the names the documents screen imports.

typealias Credential = credentials.Credential

typealias CredentialFormatter = credentials.CredentialFormatter

typealias CredentialRepository = credentials.CredentialRepository
