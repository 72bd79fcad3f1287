/*
 * Refreshes the issuer-signed data of a credential's MSO documents. runUpdate reads the primary
 * data group as a JSON DocumentSet, keeps the document types returned for the credential's key
 * info, and builds one issuer-auth request per document, each carrying an encrypted key package.
 * The requests are sent one at a time through the ApiGateway. Only when every call succeeds are
 * the returned strings merged back into the set, which is re-serialised and stored as a data group
 * under the same name. The key pair created at the start of a run is used both to build the
 * requests and to merge the results.
 */
package credentials2

import app.auth.TokenSigner
import app.credential2.Credential
import app.credential2.CredentialWallet
import app.credential2.NamedContent
import app.credential2.requireUserId
import app.credentials.update.FormatMarker
import app.document2.DocType
import app.document2.Document2
import app.document2.DocumentSet
import app.keys.AndroidKeyPair
import app.keys.EcKeyPair
import app.keys.KeyManager
import app.log.TopicLogger
import app.wallet2.CredentialResolver
import execution.ApiGateway
import execution.ExecutionResult
import issuance.attestation.JwksResponse
import issuance.update.ApiService
import issuance.update.Request
import json.JsonParser
import json.toJson

class CredentialMsoUpdate internal constructor(
    private val httpClient: CredentialWallet,
    private val keyStoreProvider: KeyManager,
    private val documentStore: TokenSigner,
    private val timeProvider: CredentialResolver,
    private val jsonMapper: JsonParser,
    private val useCaseExecutor: ApiGateway,
    private val mapper: KeySetProvider
) {

    private val log by TopicLogger("Credentials", "", "Update")

    suspend fun runUpdate(
        credential: Credential
    ): FormatMarker {
        log.d { "[${credential.id}] Processing..." }
        val dataGroup = credential.format.getPrimaryDataGroup()
        // A credential without a primary data group is reported as Unsupported before any keys are
        // loaded or any network calls are made.
        if (dataGroup == null) {
            log.w { "[${ credential.id}] Not MSO document format! It will be ignored." }
            return FormatMarker.Unsupported
        }

        val docNames = loadRequestKeys(credential)
        if (docNames.isEmpty()) {
            log.d { "No documents to update." }
            return FormatMarker.NothingToUpdate
        }

        // The data group's name is reused as the isoVersion in every request and as the name of
        // the data group written back.
        val isoVersion = dataGroup.name
        val documentSet = JsonParser().mapper.fromJson(
            String(dataGroup.content),
            DocumentSet::class.java
        )

        // Requested types missing from the stored set are dropped silently. For example, if A and
        // B are requested but only A is stored, the map has one entry. If nothing matches, no
        // requests are sent, submitUpdate returns an empty MapLookup, and the run still ends as
        // Updated.
        val documents = docNames.mapNotNull { documentName ->
            val name = documentName.name
            val document = documentSet.documents[name]
            if (document != null) DocType(name) to document else null
        }.toMap()

        val authInfo = credential.getAuthInfo()
        val jwks: JwksResponse = timeProvider.proofRequestFor(authInfo).fetchJwks()

        val pak = credential.`package`.issuerInfo
        val creator = keyStoreProvider.creator
        // One key pair is created per run. It encrypts every document's key package and is passed
        // again to applyAttributes, so it must not be regenerated between these steps.
        val encKey: EcKeyPair = creator.createEncKey()

        val pubRequest = buildUpdates(
            documents,
            isoVersion,
            pak,
            encKey,
            jwks
        )

        val apiService: ApiService = ApiService
            .create(
                jwks,
                timeProvider.issuanceRequestFor(authInfo),
                jsonMapper
            )

        // On success the key info is closed. Any other lookup refreshes the key info instead and
        // leaves the stored document set unchanged.
        return when (val lookup = submitUpdate(pubRequest, apiService)) {
            is Lookup.MapLookup -> {
                updateDocument(
                    credential,
                    documentSet,
                    isoVersion,
                    lookup.entries,
                    encKey
                )
                log.d { "Finished" }
                credential.getKeyInfo().close()
                FormatMarker.Updated
            }
            else -> {
                log.i { "Update not allowed yet!" }
                credential.getKeyInfo().refresh()
                FormatMarker.NotUpdated
            }
        }
    }

    private suspend fun loadRequestKeys(credential: Credential): Set<DocType> {
        return mapper.keySets(credential.getKeyInfo())
    }

    private suspend fun buildUpdates(
        documents: Map<DocType, Document2>,
        isoVersion: String,
        pak: AndroidKeyPair,
        encKey: EcKeyPair,
        jwks: JwksResponse
    ): Map<DocType, Request.IssuerAuthRequest> = documents.map { (docType, document) ->
        val issuerAuth = document.issuerAuth
            ?: throw RuntimeException("Missing document \"issuerAuth\" value!")
        // If any selected document lacks issuerAuth or an expiry_date element in this namespace,
        // the whole run fails, not just that document.
        val expDate = document.getElement("org.iso.18013.5.1", "expiry_date")
            ?: throw RuntimeException("Missing document \"expiry_date\" attribute!")

        val proofJwk = jwks.encryptionKey
        // The proof key and user id are read inside the loop, so requireUserId is called once per
        // document.
        val userId = httpClient.requireUserId()
        val keyPackage = KeyPackageEncryptor
            .encrypt(documentStore, pak, encKey, proofJwk, userId)
        val doc = Request.IssuerAuthRequest(
            issuerAuth = issuerAuth,
            expireDate = expDate,
            isoVersion = isoVersion,
            keysBundle = keyPackage
        )
        docType to doc
    }.toMap()

    private suspend fun submitUpdate(
        pubRequest: Map<DocType, Request.IssuerAuthRequest>,
        apiService: ApiService
    ): Lookup {
        val entries = pubRequest.map { (docType, request) ->
            val docName = docType.name
            log.d { "[$docType] Updating..." }

            val call = IssuerAuthSubmit(apiService, request)
            // An error or cancellation on any document makes submitUpdate return EmptyLookup at
            // once. Earlier successes are discarded and the remaining documents are skipped, so
            // the update is all-or-nothing.
            return@map when (val result = useCaseExecutor.execute { call() }) {
                is ExecutionResult.Error,
                ExecutionResult.Cancelled -> return Lookup.EmptyLookup.INSTANCE

                is ExecutionResult.Success -> {
                    DocType(docName) to result.value.content
                }
            }
        }.toMap()
        return Lookup.MapLookup(entries)
    }

    private suspend fun updateDocument(
        credential: Credential,
        documentSet: DocumentSet,
        isoVersion: String,
        updates: Map<DocType, String>,
        encKey: EcKeyPair
    ) {
        val updatedDocSet = documentSet.applyAttributes(updates, encKey)
        val document = NamedContent(
            name = isoVersion,
            content = toJson(updatedDocSet).toByteArray()
        )
        log.d { "[${credential.id}] Saving..." }
        // The rebuilt set is added under isoVersion, the same name it was read from.
        credential.format.addDataGroup(document)
    }

    private fun DocumentSet.applyAttributes(
        podUpdates: Map<DocType, String>,
        encKey: EcKeyPair
    ): DocumentSet {
        // The result keeps the set's version and works on a copied map, so the receiver's
        // documents map is not modified.
        return DocumentSet(
            version,
            documents
                .toMutableMap()
                .apply {
                    // replaceAll runs the function on every entry, including document types that
                    // received no update string.
                    replaceAll(Document2.toRemoteId(podUpdates, encKey))
                }
        )
    }
}
