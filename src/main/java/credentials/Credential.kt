package credentials

import app.document2.DocumentSet
import attributes.AttributeSet
import java.util.Date

/**
 * A credential the wallet holds, known by its id, with what it carries: its attributes and its
 * media (the SDK's events and CredentialsAdapter hand it out read whole, as CredentialContent).
 */
interface Credential {
    val credentialId: String

    val attributes: AttributeSet

    val documentSession: DocumentSession

    /** When the credential was last updated: the validFrom of its MSO's validity. */
    val lastUpdated: Date

    /** Its mdoc documents (the ISO data group), by document type. */
    val document: DocumentSet

    /** The same documents, under the name the documents screens read them by. */
    val dataGroups: DocumentSet get() = document

    /** The same documents, under the name the inbox's credential buttons read them by. */
    val data: DocumentSet get() = document

    /** The same id, under the name the credential rows read it by. */
    val id: String get() = credentialId

    /** The same attributes, under the name the credential rows read them by. */
    val credentialAttributes: AttributeSet get() = attributes

    /** The holder's and document's data, read from the attributes. */
    val documentInfo: DocumentInfo get() = DocumentInfo.from(attributes)

    /** The wallet credential's state when it was read (active where the source holds none). */
    val state: app.wallet.Credential.CredentialState get() = app.wallet.Credential.CredentialState.ACTIVE
}
