package app.documents.listeners

import attributes.AttributeSet

// The types a credential row (CredentialViewModel.create) names from its own package.

/** The screens' resources (app.navigation6.ResourcesProvider, which Koin provides). */
typealias ResourceProvider = app.navigation6.ResourcesProvider

typealias ServerTimestampStore = app.timestamp.ServerTimestampStore

/** A document type's title and card image. */
typealias CredentialDataProvider = DocumentItemProvider

typealias CredentialDetailsData = credential.CredentialDetailsData

/** The wallet's credential states, under the name the rows compare a credential's state with. */
object CredentialStatus {
    object State {
        val CANCELLED = app.wallet.Credential.CredentialState.CANCELLED
    }
}

/** A credential's issuer status, as its "status" attribute holds it (as the document page reads it). */
class IsoLogHolder private constructor(val status: String?) {
    companion object {
        fun from(attributes: AttributeSet): IsoLogHolder = IsoLogHolder(attributes.lookup("status"))
    }
}

typealias CredentialRepository = credentials.CredentialRepository

/** A credential's document type, read from its attributes. */
typealias CredentialAttributeReader = credentials.CredentialFormatter
