package app.credential

typealias CredentialsProvider = credentials.CredentialsProvider
