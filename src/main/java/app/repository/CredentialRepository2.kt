package app.repository

typealias CredentialRepository2 = app.midsdk.CredentialRepository2
