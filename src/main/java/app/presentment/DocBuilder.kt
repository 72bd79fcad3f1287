/*
 * Decodes an encoded device response and, for each doc type in docTypeRequests, assembles the
 * issuer-signed items the caller asked for. build finds the document whose docType matches and
 * reads its issuerAuth. It then indexes each namespace's items by elementIdentifier and picks the
 * stored bytes for each requested element. A requested age_over element may be answered by a
 * different age_over entry. Device-signed data comes from the keyProviders entry for that doc
 * type. docTypeRequests must be filled in before build is called, since it starts as an empty map
 * and build then returns an empty list.
 */
package app.presentment

import app.readerauth.DataElement
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.UnicodeString
import deviceauth.DeviceSignedInfo
import mdoc.IssuerSignedItem
import cbor.CborHelper

class DocBuilder(
    val items: Collection<DataElement>,
    val responseBytes: ByteArray?,
    val keyProviders: Map<String, DeviceSignedInfo>?,
) {
    val logTag = "DocBuilder"

    /**
     * When null or empty, build produces no entries. Keys are doc types, and each value lists the
     * elements requested for that doc type.
     */
    var docTypeRequests: Map<String, List<DataElement>>? = HashMap()
    val ageOverUtils = AgeOverUtils()

    /** Builds one IssuerSignedData per requested doc type from the encoded device response. */
    public suspend fun build(): Collection<IssuerSignedData> {
        val out = ArrayList<IssuerSignedData>()
        // Only the first top-level item of the response is used, and it must be a map; otherwise
        // root is null and every doc type gets an empty placeholder.
        val root = CborUtil.decodeItems(this.responseBytes).firstOrNull().let(CborHelper::asMap)
        val documentsArr = root?.get(CborHelper.textKey("documents"))?.let(CborHelper::asArray)
        root?.get(CborHelper.textKey("documentErrors"))?.let(CborHelper::asArray)
        val requests = this.docTypeRequests ?: return out
        requests.forEach { (docType, reqElements) ->
            val docElem = documentsArr?.dataItems?.firstOrNull {
                CborHelper.asMap(it)?.let { m ->
                    CborHelper.getField(m, "docType").getUnicodeText() == docType
                } ?: false
            }
            val docMap = docElem?.let(CborHelper::asMap)
            if (docMap == null) {
                // A doc type with no matching document still yields an entry, with no items, no
                // issuerAuth, no device-signed data and status 0.
                out.add(IssuerSignedData(docType, emptyList(), null, null, 0))
                return@forEach
            }
            val issuerSignedMap = docMap.let { CborHelper.getField(it, "issuerSigned") }.let(CborHelper::asMap)
            val issuerAuth = CborUtil.getBytesOrNull(issuerSignedMap?.let { CborHelper.getField(it, "issuerAuth") })

            // Elements with a null namespace are grouped under the empty-string key and looked up
            // under that name.
            val namespaces = reqElements.groupBy { it.namespace ?: "" }
            val issuerItems = ArrayList<IssuerSignedItem>()
            namespaces.forEach { (ns, elems) ->
                val collected = ArrayList<IssuerSignedItem>()
                val nsArr = issuerSignedMap?.get(CborHelper.textKey("nameSpaces"))
                    ?.let(CborHelper::asMap)
                    ?.get(UnicodeString(ns))
                    ?.let(CborHelper::asArray)

                // Maps elementIdentifier to the full encoded item bytes. If an identifier appears
                // twice, the later item replaces the earlier one.
                val getDataMap = hashMapOf<String, ByteArray?>()
                nsArr?.dataItems?.forEach { item ->
                    val bstr = item as? ByteString ?: return@forEach
                    val issuerSignedItemCbor: DataItem? =
                        if (bstr.hasTag() && bstr.tag.value == 24L) {
                            CborHelper.decodeCborList(bstr.bytes).firstOrNull()
                        } else {
                            CborHelper.decodeCborList(bstr.bytes).getOrNull(0)
                        }
                    val keyName = issuerSignedItemCbor?.let(CborHelper::asMap)
                        ?.let { m -> CborHelper.getField(m, "elementIdentifier").toString() }
                        ?: return@forEach
                    getDataMap[keyName] = bstr.bytes
                }

                elems.forEach { e ->
                    val requestElem = items.filter { r ->
                        r.docType == e.docType && r.namespace == e.namespace && r.identifier == e.identifier
                    }
                    val bstrBytes: ByteArray?
                    var unmatched = false
                    if (ageOverUtils.isAgeOverKey(e.identifier)) {

                        val resultMap = hashMapOf<String, Boolean>()
                        getDataMap.filter { (key, _) -> ageOverUtils.isAgeOverKey(key) }
                            .takeIf { map -> map.isNotEmpty() }
                            ?.forEach { (key, bstr) ->
                                val elementValue = CborHelper.decodeCborList(bstr).firstOrNull()?.let(CborHelper::asMap)
                                    ?.let { CborHelper.getField(it, "elementValue") }.toString()
                                resultMap.put(key, elementValue.toBoolean())
                            }

                        // unmatched is true whenever at least one age_over entry decoded, even one
                        // whose elementValue did not parse as true.
                        unmatched = resultMap.isNotEmpty()
                        AppLog.callback?.onTransfer("ISO18013-Presentment", "DEBUG", true, resultMap.toString(), logTag)

                        bstrBytes = if (unmatched) {
                            val requestedAge = ageOverUtils.parseAgeYears(e.identifier)
                            // Substitution only runs when the requested age parses to a two-digit
                            // number. A result of -1 or any other length is logged and no key is
                            // chosen.
                            val ageOverKey = if (requestedAge != -1 && requestedAge.toString().length == 2) {
                                    val sortedResult = resultMap.toSortedMap()
                                    // Prefer a true age_over at or above the requested age, else a false one at or below it
                                    sortedResult.filter { it.value }.keys.firstOrNull { ageOverUtils.parseAgeYears(it) >= requestedAge }
                                        ?: resultMap.toSortedMap(reverseOrder()).filterNot { it.value }.keys.firstOrNull { ageOverUtils.parseAgeYears(it) <= requestedAge }
                            } else {
                                AppLog.callback?.onTransfer(
                                    "ISO18013-Presentment", "TBS", true,
                                    "Wrong Age Requested : $requestedAge",
                                    "AgeOverKeyProvider"
                                )
                                null
                            }
                            ageOverKey?.let {
                                AppLog.callback?.onTransfer(
                                    "ISO18013-Presentment", "DEBUG", true,
                                    "Requested Key : ${e.identifier},  Key Found : $ageOverKey, Value : ${CborHelper.asMap(CborUtil.decodeItems(getDataMap[ageOverKey]).firstOrNull())}",
                                    logTag
                                )
                                getDataMap[ageOverKey]
                            }
                        } else {
                            null
                        }
                    } else {
                        bstrBytes = getDataMap[e.identifier]
                    }

                    val item: IssuerSignedItem = if (requestElem.isNotEmpty()) {
                        if (bstrBytes != null) {
                            IssuerSignedItem(
                                identifier = e.identifier ?: "",
                                issuerSignedItemBytes = bstrBytes,
                                docType = docType,
                                namespace = ns
                            )
                        } else {
                            // If age_over entries existed but none fit the request, the element is
                            // left out of the result entirely. In every other case where bytes are
                            // missing, a placeholder with null bytes and 0 is added.
                            if (ageOverUtils.isAgeOverKey(e.identifier) && unmatched) {
                                return@forEach
                            } else {
                                IssuerSignedItem(e.identifier ?: "", null, docType, ns, 0)
                            }
                        }
                    } else {
                        IssuerSignedItem(e.identifier ?: "", null, docType, ns, 0)
                    }
                    collected.add(item)
                }
                issuerItems.addAll(collected)
            }

            // Device-signed data is only built when keyProviders has an entry for this doc type;
            // otherwise msoPayload is null.
            val deviceSignedCbor = keyProviders?.get(docType)
                ?.buildDeviceSigned(docType)
            out.add(
                IssuerSignedData(
                    docType = docType,
                    issuerSignedItems = issuerItems,
                    issuerAuth = issuerAuth,
                    msoPayload = deviceSignedCbor,
                    statusCode = null
                )
            )
        }
        return out
    }
}
