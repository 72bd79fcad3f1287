package app.credentials

/** The credentials' lockout state under the name the enrollment screen injects. */
typealias CredentialsLockedRepository = credentials.CredentialsLockedRepository
