package app.namespace

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import java.io.ByteArrayOutputStream

/**
 * Signature algorithm of a device or reader signature, by its COSE algorithm id.
 */
enum class RequestPolicy(val value: Int) {
    ALGO_SHA256_WITH_ECDSA(-7),
    ALGO_SHA384_WITH_ECDSA(-35),
    ALGO_SHA512_WITH_ECDSA(-36);

    /**
     * The COSE protected header that names this algorithm: the CBOR map {1: id}.
     */
    fun toBytes(): ByteArray {
        val out = ByteArrayOutputStream()
        CborEncoder(out).encode(CborBuilder().addMap().put(1, value.toLong()).end().build())
        return out.toByteArray()
    }

    companion object {
        val DEFAULT: RequestPolicy = ALGO_SHA256_WITH_ECDSA

        fun fromValue(value: Int): RequestPolicy = values().first { it.value == value }
    }
}
