package app.mdoc.session

import cbor.CborUtils
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.Number
import co.nstant.`in`.cbor.model.UnsignedInteger

/**
 * The COSE algorithms of a session's signatures and MACs (RFC 8152): the JCA name, the key size
 * and, for a MAC, the length of the tag that is kept.
 */
enum class KeyAlgorithm(val coseId: Int, val algoName: String, val keySize: Int, val tagLength: Int) {
    ES256(-7, "SHA256withECDSA", 256, 0),
    ES384(-35, "SHA384withECDSA", 384, 0),
    ES512(-36, "SHA512withECDSA", 512, 0),
    HMAC_256_64(4, "HmacSHA256", 256, 64),
    HMAC_256(5, "HmacSHA256", 256, 256),
    HMAC_384(6, "HmacSHA384", 384, 384),
    HMAC_512(7, "HmacSHA512", 512, 512);

    /** The JCA provider to ask for the algorithm: none, so the default lookup picks it. */
    val provider: String? get() = null

    companion object {
        /**
         * The algorithm of a CBOR-encoded COSE algorithm identifier, or of a protected header map
         * (its label 1); an unknown one is an error.
         */
        fun parse(algo: ByteArray?): KeyAlgorithm {
            val item = CborUtils.decodeAll(algo).firstOrNull()
            val id = when (item) {
                is Number -> item.value.toInt()
                is Map -> (item.get(UnsignedInteger(1L)) as? Number)?.value?.toInt()
                else -> null
            }
            return values().firstOrNull { it.coseId == id }
                ?: throw IllegalArgumentException("Unsupported COSE algorithm: $id")
        }
    }
}
