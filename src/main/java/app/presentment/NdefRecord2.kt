package app.presentment

import java.util.Arrays

open class NdefRecord2(
    val tnf: TypeNameFormat, val type: RecordType, val id: RecordId,
    val payload: RecordPayload
) {

    data class TypeNameFormat(val value: Short) {
        override fun toString(): String = "tnf=" + value
    }
    /**
     * Data-class equality on a ByteArray compares references, so two RecordType values holding equal
     * bytes are not equal.
     */
    data class RecordType(val value: ByteArray)
    data class RecordId(val value: ByteArray)
    data class RecordPayload(val value: ByteArray)

    companion object CONCATENATOR {

        private val EMPTY_BYTES = byteArrayOf()

        /** Joins the arguments, each one preceded by its encoded length. */
        fun concat(vararg args: ByteArray): ByteArray {
            // With no arguments the result is an empty array.
            var concatenated = byteArrayOf()
            for (arg in args) concatenated +=
                NdefUtils.toBytes(arg.size, null) + arg

            return concatenated
        }
    }

    /**
     * Creates a record with TNF 0x1, the given type and payload, and an empty id.
     */
    constructor(type: ByteArray, payload: ByteArray) : this(
        TypeNameFormat(0x1),
        RecordType(type),
        RecordId(EMPTY_BYTES),
        RecordPayload(payload)
    )

    /**
     * Only records with TNF 0x1 can match; type bytes are compared by content, not by reference.
     */
    fun matches(type: RecordType): Boolean =
        tnf.value.toInt() == 0x1 && Arrays.equals(this.type.value, type.value)

    override fun toString(): String = "Record: $tnf $type $id $payload"

}
