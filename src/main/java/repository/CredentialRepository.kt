package repository

/** The SDK's credential repository, under the name the start's migration check takes it (app/di2). */
typealias CredentialRepository = app.midsdk.CredentialRepository2
