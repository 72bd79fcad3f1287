package mdoc

import app.namespace.CborBuilderFactory
import app.presentment.CborUtil
import app.presentment.IssuerSignedItemData
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map

/**
 * Holds one mdoc data element, built either from its encoded bytes or from digest ID, identifier
 * and value.
 */
class IssuerSignedItem(
    private val identifier: String = "",
    private val issuerSignedItemBytes: ByteArray? = null,
    private val docType: String,
    private val namespace: String,
    private val errorCode: Int? = null
) : IssuerSignedItemData {

    private var digestId: Int = -1
    internal var random: ByteArray? = null
    private var elementValue: Any? = null
    private var encodedItem: ByteArray? = null

    /**
     * An empty CborBuilder yields no item, so with no bytes given this runs to null. The getters
     * then fall back to their defaults, such as digest ID 0.
     */
    private val cborMap: Map? = run {
        val bytes = issuerSignedItemBytes ?: CborBuilder()
            .build()
            .firstOrNull()
            ?.let { CborUtil.getBytesOrNull(it) }
        // The passed bytes are kept unchanged, so getCborItem can return the original encoding
        // rather than a rebuilt one.
        encodedItem = bytes
        // The bytes are the content of the namespace entry's tag-24 byte string (DocBuilder takes
        // it out), so they decode to the map itself.
        bytes?.let { CborUtil.decodeItems(it) }?.firstOrNull()
            ?.let { CborUtil.asMapItem(it) }
    }

    constructor(
        docType: String,
        namespace: String,
        digestID: Int,
        identifier: String,
        value: Any,
        random: ByteArray? = null,
        errorCode: Int? = null,
    ) : this(
        identifier = identifier,
        issuerSignedItemBytes = null,
        docType = docType,
        namespace = namespace,
        errorCode = errorCode,
    ) {
        // Set before the map is built, because the digestID entry reads getDigestId and -1 would
        // fall back to the empty parsed map.
        this.digestId = digestID
        this.elementValue = value
        this.random = random
        val map = CborBuilderFactory.create()
            .put(CborUtil.parseTextItem("digestID"), CborBuilder().add(getDigestId().toLong()).build().first())
            .put("random", random)
            .put("elementIdentifier", identifier)
        val item = when {
            // These identifiers are encoded as text tagged 1004, e.g. value "2024-01-31" becomes
            // tag 1004 around that string.
            identifier.contains("date") || identifier == "mgmt_validity" -> {
                CborBuilder().add(value.toString()).tagged(1004).build().first()
            }
            else -> value
        }
        // A value of any other type, such as Double, adds no elementValue entry.
        when (item) {
            is String -> map.put("elementValue", item)
            is Int -> CborUtil.putTextEntry(map, "elementValue", CborBuilder().add(item.toLong()).build().first())
            is Long -> CborUtil.putTextEntry(map, "elementValue", CborBuilder().add(item).build().first())
            is Boolean -> CborUtil.putTextEntry(map, "elementValue", CborBuilder().add(item).build().first())
            is DataItem -> CborUtil.putTextEntry(map, "elementValue", item)
            is ByteArray -> map.put("elementValue", item)
        }
        encodedItem = map.end().build().firstOrNull()?.let { CborUtil.getBytesOrNull(it) }
    }

    /**
     * -1 means "not set", so a real ID of -1 cannot be stored and reads from the parsed map
     * instead.
     */
    fun getDigestId(): Int = if (digestId != -1) digestId else cborMap
        ?.let { CborUtil.findItemByTextKey(it, "digestID") }
        ?.let { CborUtil.getIntValue(it) } ?: 0

    fun getRandom(): ByteArray? = random ?: cborMap
        ?.let { CborUtil.findItemByTextKey(it, "random") }
        ?.let { CborUtil.getByteArray(it) }

    fun getElementIdentifier(): String = this.identifier

    fun getDocType(): String = this.docType

    fun getDocumentType(): String = this.docType

    fun getNamespace(): String = this.namespace

    fun getErrorCode(): Int? = this.errorCode

    /** The item's encoded bytes; null for an item built without them (a requested element not returned). */
    val itemBytes: ByteArray? get() = encodedItem

    /**
     * Parsed items return the raw DataItem here, not a decoded Kotlin value.
     */
    fun getElementValue(): Any? = this.elementValue ?: cborMap
        ?.let { CborUtil.findItemByTextKey(it, "elementValue") }

    fun getEncodedElementValue(): ByteArray? = cborMap
        ?.let { CborUtil.findItemByTextKey(it, "elementValue") }
        ?.let { CborUtil.getBytesOrNull(it) }

    /**
     * With null encodedItem this adds a null, which the builder encodes as CBOR null.
     */
    override fun getCborItem(): DataItem =
        (encodedItem?.let { CborUtil.decodeItems(it) }
            ?: CborBuilder().add(encodedItem).build()).first()

    /**
     * Returns the raw bytes of the IssuerSignedItem CBOR structure.
     */
    override fun getIssuerSignedItemBytes(): ByteArray {
        return CborUtil.getBytesOrNull(getCborItem())!!
    }

    fun setRandom(value: ByteArray?) {
        random = value
    }

    fun setDigestId(i: Int) {
        digestId = i
    }

    fun setElementValue(v: Any?) {
        elementValue = v
    }

    override fun toString(): String {
        val itemBytes = encodedItem
        val itemString = CborUtil.toHexString(itemBytes)
        return "item=$itemString"
    }

    /**
     * The passed bytes are compared by reference here while hashCode uses their content, so equal
     * bytes in two arrays do not make two items equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssuerSignedItem) return false
        return identifier == other.identifier &&
                issuerSignedItemBytes == other.issuerSignedItemBytes &&
                encodedItem.contentEquals(other.encodedItem) &&
                docType == other.docType &&
                namespace == other.namespace &&
                errorCode == other.errorCode
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + (issuerSignedItemBytes?.contentHashCode() ?: 0)
        result = 31 * result + docType.hashCode()
        result = 31 * result + namespace.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Only constructor fields are copied; values set through the setters, or through the value
         * constructor (all but its identifier), are lost.
         */
        fun copyWith(
            source: IssuerSignedItem,
            identifier: String = source.identifier,
            issuerSignedItemBytes: ByteArray? = source.issuerSignedItemBytes,
            docType: String = source.docType,
            namespace: String = source.namespace,
            errorCode: Int? = source.errorCode
        ): IssuerSignedItem {
            return IssuerSignedItem(
                identifier = identifier,
                issuerSignedItemBytes = issuerSignedItemBytes,
                docType = docType,
                namespace = namespace,
                errorCode = errorCode
            )
        }
    }
}
