package app.presentment

import java.util.Arrays

open class CborReaderBase(
    val tnf: TypeNameFormat, val type: Type, val id: Id,
    val payload: Payload
) {

    data class TypeNameFormat(val code: Short) {
        override fun toString(): String = "tnf=" + code
    }
    /**
     * Data-class equality on a ByteArray compares references, so two Type values holding equal
     * bytes are not equal.
     */
    data class Type(val value: ByteArray)
    data class Id(val value: ByteArray)
    data class Payload(val value: ByteArray)

    companion object Concatenator {

        private val EMPTY_BYTES = byteArrayOf()

        /** Joins the arguments, each one preceded by its encoded length. */
        fun concatenate(vararg args: ByteArray): ByteArray {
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
        Type(type),
        Id(EMPTY_BYTES),
        Payload(payload)
    )

    /**
     * Only records with TNF 0x1 can match; type bytes are compared by content, not by reference.
     */
    fun matches(type: Type): Boolean =
        tnf.code.toInt() == 0x1 && Arrays.equals(this.type.value, type.value)

    override fun toString(): String = "Record: $tnf $type $id $payload"

}
