package model

/** A document type's title and card image (app.documents.listeners.DocumentItemProvider). */
typealias CredentialSetConverter = app.documents.listeners.DocumentItemProvider
