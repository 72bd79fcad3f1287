package app.repository

typealias CredentialsProvider = credentials.CredentialsProvider
