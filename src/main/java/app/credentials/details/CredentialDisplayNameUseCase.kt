package app.credentials.details

/** A credential's localized display name, under the name the documents screen takes it by. */
typealias CredentialDisplayNameUseCase = GetCredentialDisplayNameUseCase
