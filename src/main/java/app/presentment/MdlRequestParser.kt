/*
 * Turns a reader's encrypted mDL device request into a DeviceRequest model. A DecodedRequest is
 * built from the session transcript and request bytes. The top-level CBOR map is checked for
 * version and docRequests, and each docRequest becomes an ItemsRequest (docType, namespaces with
 * data elements, optional requestInfo, re-encoded item bytes) paired with a ReaderAuthSign taken
 * from a COSE-style array. After all docRequests are built, the stored document text from
 * DecodedRequest is checked for two cases, driving privileges and sex, where an element is
 * requested only in the "org.iso.18013.5.1" namespace; in those cases the matching requested
 * DataElement is tagged in place with an AamvaUseCase. Failures surface as CborParseException,
 * CborValidationException or CoreError, each with a fixed code, and some are also reported through
 * the log callbacks.
 */
package app.presentment

import app.presentment.DocumentEvent.CborParseException
import app.presentment.DocumentEvent.CborValidationException
import app.presentment.DocumentEvent.CoreError
import app.presentment.DocumentEvent.MissingMapKeyException
import app.readerauth.AamvaUseCase
import app.readerauth.DataElement
import app.readerauth.DeviceRequest
import app.readerauth.DocRequest
import app.readerauth.DocRequest.ItemsRequest
import app.readerauth.DocRequest.RequestInfo
import app.readerauth.Namespace
import app.readerauth.ReaderAuthSign
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger

/**
 * Has no fields, so each parseRequest call works only on its own DecodedRequest and locals.
 */
class MdlRequestParser {

    /**
     * Returns null without throwing when the transcript is null, when DecodedRequest yields no
     * request bytes, or when no top-level map is obtained. Otherwise it returns version "1.0" with
     * at least one DocRequest, or throws.
     */
    @Throws(CborParseException::class, CborValidationException::class, CoreError::class)
    fun parseRequest(
        sessionTranscript: ByteArray?,
        encryptedRequest: ByteArray?,
    ): DeviceRequest? {
        // Only the transcript is null-checked here; a null encryptedRequest is passed on to
        // DecodedRequest as is.
        if (sessionTranscript == null) {
            PresentmentLogHolder.engagementListener?.sendEngagement(
                "ISO18013-Presentment",
                "TBS",
                false,
                "Request Decrypted bytes is null ",
                "Request"
            )
            return null
        }
        try {
            // DecodedRequest supplies requestBytes, decodeItem for embedded items and
            // documentData, which is read later. The second constructor argument is always null
            // here.
            val decodedRequest = DecodedRequest(
                sessionTranscript,
                null,
                encryptedRequest
            )

            val topMap: Map? = decodedRequest.requestBytes?.let { bytes ->
                try {
                    // Only the first decoded top-level item is used; any further items are
                    // ignored.
                    val firstItem = CborUtil.decodeItems(bytes)?.firstOrNull()
                    firstItem?.let { cborItem ->
                        CborUtil.asMapItem(cborItem)
                    }
                } catch (e: CborParseException) {
                    IsoLogHolder.transferCallback?.onTransfer(
                        "ISO18013-Transfer",
                        "TBS",
                        false,
                        "Error While Decoding Request",
                        "ISORequestParser"
                    )
                    // Rethrown with a fixed message and without the original cause; the outer
                    // catch then re-wraps it with code 1052.
                    throw CborParseException(errorMessage = "Error While Decoding Request")
                }
            }
            if (topMap == null) return null

            val version = topMap.let {
                try { CborUtil.getUnicodeText(CborUtil.getValueByTextKey(it, "version")) }
                catch (e: MissingMapKeyException) {
                    IsoLogHolder.transferCallback?.onTransfer(
                        "ISO18013-Transfer",
                        "TBS",
                        false,
                        "\"Request doesn't contain key version or key is EMPTY\"",
                        "ISORequestParser"
                    )
                    throw CborValidationException(errorMessage = "Request doesn't contain key version or key is EMPTY")
                }
            }
            // Only the exact string "1.0" passes. For example, "1.1" throws "Request.version is
            // NOT SUPPORTED: 1.1", which leaves the method with code 1053.
            if (version != "1.0") throw CborValidationException(errorMessage = "Request.version is NOT SUPPORTED: $version")

            val docRequestsItem = try {
                CborUtil.getValueByTextKey(topMap, "docRequests")
            } catch (e: MissingMapKeyException) { throw CborValidationException(errorMessage = "Request doesn't contain key docRequests or key is EMPTY") }
            val docItems = CborUtil.asArrayItem(docRequestsItem).dataItems

            // Rejecting an empty array guarantees the returned DeviceRequest holds at least one
            // DocRequest.
            if (docItems.isEmpty()) throw CborValidationException(errorMessage = "Request key docRequests is EMPTY array")

            val docRequests = ArrayList<DocRequest>(docItems.size)

            for (itemAny in docItems) {
                // Each array element is read as embedded bytes and decoded through DecodedRequest
                // into a map. If this yields null, every field below falls back to null, and the
                // namespace check later throws "Request key nameSpaces is EMPTY map".
                val cborBytes = CborUtil.getBytesOrNull(itemAny)
                val docRequestMap = decodedRequest.decodeItem(cborBytes)?.let { CborUtil.asMapItem(it) }

                // These are declared without values so the try block must assign each exactly once
                // before they are used after it.
                val docType: String?
                val nameSpacesList: List<Namespace>
                val requestInfo: RequestInfo?
                val itemsRequestByteString: ByteArray?

                try {
                    val itemsRequestTagged: DataItem? =
                        docRequestMap?.let { CborUtil.getValueByTextKey(it, "itemsRequest") }

                    // The itemsRequest is an embedded CBOR byte string; drop its tag before reading the bytes
                    val unwrappedTag = itemsRequestTagged
                        ?.also { if (it.hasTag()) it.removeTag() }

                    // asByteArray works on unwrappedTag, the item whose tag was just removed.
                    val itemsRequestBytes: ByteArray? =
                        unwrappedTag?.let { CborUtil.asByteArray(it) }

                    // The items request is unwrapped in two stages: the byte string is decoded to
                    // an item, and that item's bytes go through decodedRequest.decodeItem to yield
                    // the map ir.
                    val itemsRequestDecoded: DataItem? =
                        itemsRequestBytes?.let { CborUtil.decodeItems(it)?.firstOrNull() }

                    val ir = decodedRequest.decodeItem(itemsRequestDecoded?.let { CborUtil.getBytesOrNull(it) })
                        ?.let { CborUtil.asMapItem(it) }

                    // docType stays null when ir is null, but a present map without docType
                    // throws.
                    docType = ir?.let { map ->
                        try { CborUtil.getUnicodeText(CborUtil.getValueByTextKey(map, "docType")) }
                        catch (e: MissingMapKeyException) { throw CborValidationException(errorMessage = "Request.docRequests.itemsRequest key docType is EMPTY") }
                    }

                    // nameSpaces becomes an entry map whose keys are namespace names and whose
                    // values are embedded bytes.
                    val nsMap = ir?.let { map ->
                        try { CborUtil.asMapItem(CborUtil.getItemByTextKey(map, "nameSpaces"))?.let { CborUtil.toEntryMap(it) } }
                        catch (e: MissingMapKeyException) { throw CborValidationException(errorMessage = "Request.docRequests.itemsRequest doesn't contain key nameSpaces or key is EMPTY") }
                    }

                    val tmpList = mutableListOf<Namespace>()
                    nsMap?.forEach { (nsKeyAny, vAny) ->
                        val nsName = CborUtil.getUnicodeText(nsKeyAny)
                        val nsValueBytes = CborUtil.getBytesOrNull(vAny)
                        val elements = mutableListOf<DataElement>()

                        // Each namespace value is decoded through DecodedRequest into a map from
                        // element identifier to intent-to-retain flag.
                        val elemMap = decodedRequest.decodeItem(nsValueBytes)?.let { CborUtil.asMapItem(it) }?.let { CborUtil.toEntryMap(it) }

                        elemMap?.forEach { (elemKeyAny, intToRetainAny) ->
                            var nameSpace: String? = nsName
                            // The identifier is the key's toString text, whatever CBOR type the
                            // key has.
                            var elementIdentifier: String? = elemKeyAny.toString()
                            var intentToRetain: Boolean = false
                            // intentToRetain is true only when the value is a SimpleValue whose
                            // text form reads as "true" ignoring case. Any other type, such as an
                            // integer 1, leaves it false.
                            if (intToRetainAny is SimpleValue) {
                                intentToRetain = intToRetainAny
                                    .toString()
                                    .toBoolean()
                            }
                            // Each element repeats the enclosing items request's docType, which
                            // can be null.
                            elements += DataElement(
                                docType,
                                nameSpace,
                                elementIdentifier,
                                intentToRetain
                            )
                        }

                        // A namespace is added even when its element map is empty or could not be
                        // decoded.
                        tmpList += Namespace(namespace = nsName, dataElements = elements)
                    }
                    // Fails when nameSpaces had no entries or ir was null; a namespace with zero
                    // elements still counts as an entry.
                    if (tmpList.isEmpty()) throw CborValidationException(errorMessage = "Request key nameSpaces is EMPTY map")
                    nameSpacesList = tmpList

                    // requestInfo is optional: a missing key gives null instead of an exception.
                    // Keys are stringified with toString, and values stay as raw DataItems.
                    requestInfo = ir?.let { map ->
                        val ri = CborUtil.getValueByTextKeyOrNull(map, "requestInfo")

                        ri?.let { riItem ->
                            val riCbor = CborUtil.getBytesOrNull(riItem)
                            val riDecoded = decodedRequest.decodeItem(riCbor)

                            val riEntries = riDecoded?.let { CborUtil.asMapItem(it) }
                                ?.let { CborUtil.toEntryMap(it) }

                            val entries = riEntries.orEmpty()
                                .entries
                                .associate { (k, v) -> k.toString() to v }

                            RequestInfo(infoEntries = entries)
                        }
                    }

                    // Encodes the same item object whose tag was removed above, so the stored
                    // bytes come from the untagged item.
                    itemsRequestByteString = unwrappedTag?.let { CborUtil.encodeItem(it) }

                } catch (e: MissingMapKeyException) {
                    // These catches convert failures from the try block into validation errors,
                    // which leave the method with code 1053.
                    throw CborValidationException(errorMessage = "Request.docRequests doesn't contain key itemsRequest or key is EMPTY")
                } catch (e: NoSuchElementException) {
                    throw CborValidationException(errorMessage = "Request.docRequests key itemsRequest is EMPTY tag")
                }

                // Reader auth is looked up under the key "belraRo". If it is absent or not an
                // Array, every part below is null, but a ReaderAuthSign is still built.
                val readerAuthItem = docRequestMap?.get(UnicodeString("belraRo"))
                val readerAuthArray = readerAuthItem as? Array

                // Array positions used: 0 gives the protected header bytes, 1 the unprotected map,
                // and 3 the signature; position 2 is never read.
                val coseProtectedBytes = readerAuthArray?.dataItems?.getOrNull(0)?.let { CborUtil.asByteArray(it) }

                val coseUnprotectedMap = readerAuthArray?.dataItems?.getOrNull(1) as? Map
                // The value under integer key 33 of the unprotected map is passed on as
                // x509Certificate without being inspected.
                val coseUnprotected = coseUnprotectedMap?.get(UnsignedInteger(33L))

                val coseSignature = readerAuthArray?.dataItems?.getOrNull(3)?.let { CborUtil.asByteArray(it) }

                // signingAlgorithm receives the raw protected header bytes, not a parsed
                // algorithm.
                val readerAuth = ReaderAuthSign(
                    signature = coseSignature,
                    signingAlgorithm = coseProtectedBytes,
                    x509Certificate = coseUnprotected,
                )

                docRequests += DocRequest(
                    itemsRequest = ItemsRequest(
                        docType = docType,
                        nameSpaces = nameSpacesList,
                        requestInfo = requestInfo,
                        itemsRequestByteString = itemsRequestByteString
                    ),
                    readerAuth = readerAuth
                )
            }
            // Only the first docRequest with docType "org.iso.18013.5.1.mDL", and within it the
            // first matching namespace, is examined. For example, a request for driving_privileges
            // in "org.iso.18013.5.1" with nothing in "org.iso.18013.5.1.alvonor" sets this to
            // true. With no mDL docRequest, both lists are null and the flag is false.
            var isOnlyISONameSpaceHasValidDrivingPrivilege = false
            // documentData is later decoded as UTF-8 text and parsed by MdlDocumentParser, and
            // only when a flag below is true.
            val trans = decodedRequest.documentData
            val deviceReq = docRequests.filter { it.itemsRequest.docType == "org.iso.18013.5.1.mDL" }
            val isDomesticPrivilege = deviceReq.map {it.itemsRequest.nameSpaces.filter { it.namespace == "org.iso.18013.5.1.alvonor" } }.map{it.firstOrNull()?.dataElements?.filter { it.identifier == "domestic_driving_privileges" } }.firstOrNull()
            val deviceReql = docRequests.filter { it.itemsRequest.docType == "org.iso.18013.5.1.mDL" }
            val isDrivingPrivilege = deviceReql.map {it.itemsRequest.nameSpaces.filter { it.namespace == "org.iso.18013.5.1" } }.map{ it.firstOrNull()?.dataElements?.filter { it.identifier == "driving_privileges" } }.firstOrNull()
            isOnlyISONameSpaceHasValidDrivingPrivilege = !isDrivingPrivilege.isNullOrEmpty() && isDomesticPrivilege.isNullOrEmpty()

            IsoLogHolder.transferCallback?.onTransfer(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "Driving Privilege is present only in ISO namespace condition status : $isOnlyISONameSpaceHasValidDrivingPrivilege",
                "AlvonorUseCaseHelper"
            )
            if (isOnlyISONameSpaceHasValidDrivingPrivilege && trans != null) {
                val deviceDoc = MdlDocumentParser()
                    .parseDocuments(String(trans, Charsets.UTF_8))

                // Stored documents are selected by a namespace field equal to the mDL docType
                // string, then their elements by namespace, mirroring the request-side lookup.
                val storedDomesticPrivilege = deviceDoc.filter { it.namespace == "org.iso.18013.5.1.mDL" }
                    .map { it.elements.filter { it.namespace == "org.iso.18013.5.1.alvonor" } }
                    .map { it.firstOrNull()?.dataElementList?.filter { it.key == "domestic_driving_privileges" } }.firstOrNull()

                val storedDrivingPrivilege = deviceDoc.filter { it.namespace == "org.iso.18013.5.1.mDL" }
                    .map { it.elements.filter { it.namespace == "org.iso.18013.5.1" } }
                    .map { it.firstOrNull()?.dataElementList?.filter { it.key == "driving_privileges" } }.firstOrNull()

                // Stored document holds privileges in both namespaces: tag the requested ISO element
                if (!storedDomesticPrivilege.isNullOrEmpty() && !storedDrivingPrivilege.isNullOrEmpty()) {
                    IsoLogHolder.transferCallback?.onTransfer(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "Alvonor Use Case : Both Driving and Domestic Driving Privilege Exist in Payload",
                        "AlvonorUseCaseHelper"
                    )

                    // Mutates the DataElement that already sits inside docRequests, so the
                    // returned DeviceRequest carries the tag. Only the first requested
                    // driving_privileges element is tagged.
                    isDrivingPrivilege?.firstOrNull()?.aamvaUseCase = AamvaUseCase.DRIVING_PRIVILEGES
                }
            }

            // Applies the same ISO-only test as driving privileges, reusing deviceReq, for the sex
            // element.
            val isDomesticSex = deviceReq.map { it.itemsRequest.nameSpaces.filter { it.namespace == "org.iso.18013.5.1.alvonor" } }.map { it.firstOrNull()?.dataElements?.filter { it.identifier == "sex" } }.firstOrNull()
            val isIsoSex = deviceReq.map { it.itemsRequest.nameSpaces.filter { it.namespace == "org.iso.18013.5.1" } }.map { it.firstOrNull()?.dataElements?.filter { it.identifier == "sex" } }.firstOrNull()
            val isOnlyISONameSpaceHasSex = !isIsoSex.isNullOrEmpty() && isDomesticSex.isNullOrEmpty()

            IsoLogHolder.transferCallback?.onTransfer(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "Sex attribute is present only in ISO namespace condition status : $isOnlyISONameSpaceHasSex",
                "AlvonorUseCaseHelper"
            )
            // Stored documents are parsed again here, separately from the driving-privilege
            // branch.
            if (isOnlyISONameSpaceHasSex && trans != null) {
                val sexDoc = MdlDocumentParser()
                    .parseDocuments(String(trans, Charsets.UTF_8))

                val storedIsoSex = sexDoc.filter { it.namespace == "org.iso.18013.5.1.mDL" }
                    .map { it.elements.filter { it.namespace == "org.iso.18013.5.1" } }
                    .map { it.firstOrNull()?.dataElementList?.filter { it.key == "sex" } }.firstOrNull()

                val storedAamvaSex = sexDoc.filter { it.namespace == "org.iso.18013.5.1.mDL" }
                    .map { it.elements.filter { it.namespace == "org.iso.18013.5.1.alvonor" } }
                    .map { it.firstOrNull()?.dataElementList?.filter { it.key == "sex" } }.firstOrNull()

                // Stored sex exists in both namespaces and the ISO value is 9: tag the requested ISO element
                if (!storedIsoSex.isNullOrEmpty() && !storedAamvaSex.isNullOrEmpty()) {
                    // Only the first stored ISO sex element's value is compared, as the string
                    // "9".
                    if (storedIsoSex.firstOrNull()?.value == "9") {
                        IsoLogHolder.transferCallback?.onTransfer(
                            "ISO18013-Transfer",
                            "DEBUG",
                            false,
                            "Alvonor Use case : SEX value stored is 9 ",
                            "AlvonorUseCaseHelper"
                        )

                        // Tags only the first requested ISO sex element, in place.
                        isIsoSex?.firstOrNull()?.aamvaUseCase = AamvaUseCase.SEX
                    }
                }
            }

            // The second DeviceRequest argument is always null here.
            val deviceRequest = DeviceRequest(
                version,
                null,
                docRequests
            )
            return deviceRequest
        } catch (cpe: CborParseException) {
            // Codes are fixed by exception type: parse errors 1052, validation errors 1053, and
            // anything else 1051, including failures in MdlDocumentParser or the CborUtil calls.
            // The CoreError message is built with string concatenation, so a null message becomes
            // the text "null".
            throw CborParseException(1052, cpe.errorMessage)
        } catch (cve: CborValidationException) {
            throw CborValidationException(1053, cve.errorMessage)
        } catch (e: Exception) {
            throw CoreError(1051, "" + e.message)
        }
    }
}
