/*
 * Encodes an mdoc issuer-signed structure as a CBOR map with "nameSpaces" and "issuerAuth"
 * entries. toCbor walks each IssuerNameSpace for the first entry, then asks IssuerAuth.sign for
 * encoded bytes and copies that array's elements into the second. sign either returns stored bytes
 * or assembles an array from IssuerAuthSigned and the MobileSecurityObject. The
 * MobileSecurityObject map nests ValueDigests, DeviceKeyInfo and ValidityInfo, and each of these
 * returns its prebuilt DataItem when one is supplied, otherwise building its map from fields.
 */
package mdoc

import app.mdoc.ValueDigestCalculator
import app.namespace.CborBuilderFactory
import app.namespace.DigestAlgorithm
import app.presentment.CborUtil.asArrayItem
import app.presentment.toTaggedText as createTaggedText
import app.presentment.CborUtil.decodeItem
import app.presentment.CborUtil.decodeItems
import app.presentment.CborUtil.getBytesOrNull
import app.presentment.parseTextItem
import app.presentment.putTextEntry
import app.readerauth.DocRequest
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

/**
 * IssuerSigned structure: the issuer name spaces and the issuer authentication.
 */
public data class IssuerSigned(
    val nameSpaces: Collection<IssuerNameSpace>,
    val issuerAuth: IssuerAuth?,
    val mso: MobileSecurityObject? = null,
    val issuerAuthSigned: IssuerAuthSigned? = null
) {

    fun toCbor(): DataItem {
        return CborBuilderFactory.createMapBuilder()
            .putMap("nameSpaces")
            .apply {
                nameSpaces.forEach {
                    // Each namespace key maps to an array holding each item's encoded bytes, tagged
                    // 24, in collection order.
                    put(parseTextItem(it.namespace), run {
                        // A fresh builder per namespace keeps each array separate, and first()
                        // yields that array as the map value.
                        val ab = CborBuilder().addArray()
                        it.issuerSignedItems.forEach { issuerSignedItem ->
                            ab.add(issuerSignedItem.itemBytes).tagged(24)
                        }
                        return@run ab.end().build().first()
                    });
                }
            }
            .end()
            .apply {
                // The signed bytes are decoded and unwrapped with asArrayItem, and its elements
                // are added one by one, so "issuerAuth" holds an array rather than a byte string;
                // first() throws if decoding yields no items.
                val array = putArray("issuerAuth")
                asArrayItem(decodeItems(issuerAuth?.sign(mso, issuerAuthSigned)).first())
                    .dataItems.forEach {
                        array.add(it)
                    }
                array.end()
            }
            .end().build().first()
    }

    /**
     * Parts used by IssuerAuth.sign only when no stored issuerAuth bytes exist. As a data class
     * with ByteArray fields, equals compares these arrays by reference.
     */
    public data class IssuerAuthSigned(
        val algorithm: ByteArray,
        val signature: ByteArray? = null,
        val dsCert: ByteArray? = null
    )

    public data class IssuerAuth(
        val issuerSignerCallback: ValueDigestCalculator? = null,
        val issuerAuthBytes: ByteArray? = null
    ) {

        /**
         * Returns only the stored bytes, never the result of sign.
         */
        fun getBytes(): ByteArray? {
            return issuerAuthBytes
        }

        // Uses the stored bytes when present, otherwise builds the array from the parts
        fun sign(
            mso: MobileSecurityObject?,
            issuerAuthSigned: IssuerAuthSigned?
        ): ByteArray? {
            // Stored bytes take precedence, so mso and issuerAuthSigned are ignored in that case.
            if (issuerAuthBytes != null) return issuerAuthBytes

            // Array order is algorithm, a map with key 33 holding dsCert, the MSO passed through
            // getBytesOrNull, decodeItem and getBytesOrNull, then signature. firstOrNull makes the
            // result null when nothing was built.
            return CborBuilder()
                .addArray()
                .apply { add(issuerAuthSigned?.algorithm) }
                .addMap()
                .put(33L, issuerAuthSigned?.dsCert)
                .end()
                .apply { add(getBytesOrNull(decodeItem(getBytesOrNull(mso?.toCbor())))) }
                .apply { add(issuerAuthSigned?.signature) }
                .end().build().firstOrNull()?.let { getBytesOrNull(it) }
        }

    }

    public data class MobileSecurityObject(
        val version: String = "1.0",
        val docType: String = DocRequest.isoNamespace,
        val digestAlgorithm: DigestAlgorithm? = DigestAlgorithm.DEFAULT,
        val valueDigests: ValueDigests = ValueDigests(),
        val deviceKeyInfo: DeviceKeyInfo = DeviceKeyInfo(),
        val validityInfo: ValidityInfo = ValidityInfo(),
    ) {
        fun toCbor(): DataItem {
            return CborBuilderFactory.createMapBuilder()
                .apply {
                    put("version", version)
                    put("docType", docType)
                    // Writes the algorithm's algoName, or null when digestAlgorithm is null.
                    put("digestAlgorithm", digestAlgorithm?.algoName)
                    putTextEntry("valueDigests", valueDigests.toCbor())
                    putTextEntry("deviceKeyInfo", deviceKeyInfo.toCbor())
                    putTextEntry("validityInfo", validityInfo.toCbor())
                }
                .end().build().first()
        }
    }

    public data class ValueDigests(
        val digestsMap: HashMap<String, Collection<DigestId>>? = null,
        val valueDigestCborBytes: DataItem? = null
    ) {
        fun getCborBytes(): DataItem? {
            return valueDigestCborBytes
        }

        fun toCbor(): DataItem {
            // A supplied DataItem is returned unchanged and digestsMap is then not read.
            if (valueDigestCborBytes != null) return valueDigestCborBytes
            return CborBuilderFactory.createMapBuilder().apply {
                digestsMap?.entries?.forEach { entry ->
                    val (namespace: String, digestIds: Collection<DigestId>?) = entry
                    // Each namespace becomes a nested map keyed by digest ID. For example, {"ns":
                    // [DigestId(0, d0), DigestId(1, d1)]} yields {"ns": {0: d0, 1: d1}}. HashMap
                    // iteration leaves namespace order unspecified.
                    val nameSpaceValue = putMap(namespace)
                    digestIds?.forEach { digestId ->
                        nameSpaceValue.put(digestId.digestId.toLong(), digestId.digest)
                    }
                    nameSpaceValue.end()
                }
            }.end().build().first()
        }
    }

    /**
     * digestId is widened to Long when used as a map key in ValueDigests.toCbor.
     */
    public data class DigestId(
        val digestId: Int,
        val digest: ByteArray?
    )

    public data class DeviceKeyInfo(
        val deviceKeyBytes: ByteArray? = null,
        val deKeyInfoCborBytes: DataItem? = null
    ) {
        fun getCborBytes(): DataItem? {
            return deKeyInfoCborBytes
        }

        fun toCbor(): DataItem {
            // Prebuilt bytes win over deviceKeyBytes.
            if (deKeyInfoCborBytes != null) return deKeyInfoCborBytes
            return CborBuilderFactory.createMapBuilder()
                .apply {
                    putTextEntry("deviceKey", run {
                        // Only the first decoded item becomes "deviceKey"; first() throws if
                        // deviceKeyBytes decodes to nothing.
                        val decodeItems = decodeItems(deviceKeyBytes)
                        return@run decodeItems.first()
                    })
                }
                .end().build().first()
        }
    }

    public data class ValidityInfo(
        val signed: String = "",
        val validFrom: String = "",
        val validUntil: String = "",
        val expectedUpdate: String = "",
        val validityInfoCborBytes: DataItem? = null
    ) {
        fun getSignedValue(): String {
            return signed
        }

        fun getValidFromValue(): String {
            return validFrom
        }

        fun getValidUntilValue(): String {
            return validUntil
        }

        fun getExpectedUpdateValue(): String {
            return expectedUpdate
        }

        fun getValidityInfoBytes(): DataItem? {
            return validityInfoCborBytes
        }

        fun toCbor(): DataItem {
            // Prebuilt bytes win over the four string fields.
            if (validityInfoCborBytes != null) return validityInfoCborBytes
            // All four entries are always written, each value passed through createTaggedText, so
            // the empty-string defaults are encoded too rather than omitted.
            return CborBuilderFactory.createMapBuilder()
                .put(parseTextItem("signed"), signed.createTaggedText())
                .put(parseTextItem("validFrom"), validFrom.createTaggedText())
                .put(parseTextItem("validUntil"), validUntil.createTaggedText())
                .put(parseTextItem("expectedUpdate"), expectedUpdate.createTaggedText())
                .end().build().first()
        }
    }

}
