package details

// The document details' parts (app.credentials.details) under the names its view model uses.

typealias LockoutResourceProvider = app.credentials.details.LockoutResourceProvider

typealias DocumentDetailsLockoutHandler = app.credentials.details.DocumentDetailsLockoutHandler

/** A row of the document details list. */
typealias AcceptedDocumentsAdapter = app.credentials.details.ListItem
