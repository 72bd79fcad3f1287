package app.documents.model

/** What the documents screen shows of its featured credential: its privacy attributes in the featured context. */
typealias DocumentViewData = app.privacy2.PrivacyAttributesProvider
