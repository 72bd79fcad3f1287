package app.credentials

typealias CredentialsProvider = credentials.CredentialsProvider
