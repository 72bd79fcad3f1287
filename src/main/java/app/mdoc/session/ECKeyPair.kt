package app.mdoc.session

import cbor.CborUtils.normalizeKey
import cbor.decode
import cbor.toByteArray
import app.namespace.CborBuilderFactory
import app.security.iso18013.ECkeyUtil
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey

/**
 * Represents an Elliptic Curve (EC) key pair used for cryptographic operations
 * in mobile document session contexts.
 *
 * @property privateKey The EC private key instance
 * @property publicKey The EC public key instance corresponding to the private key
 * @property kty The key type identifier (defaults to 2)
 * @property curvId The curve identifier (defaults to 1)
 */
data class ECKeyPair(
    val privateKey: ECPrivateKey,
    val publicKey: ECPublicKey,
    val kty: Int? = 2,
    val curvId: Int? = 1
) {
    /**
     * Returns the raw byte representation of the private key (scalar value `s`).
     */
    fun getPrivateKeyBytes(): ByteArray {
        // BigInteger.toByteArray gives the minimal two's-complement form, so the length varies and
        // a leading zero byte appears when the top bit is set.
        return privateKey.s.toByteArray()
    }

    /**
     * Constructs and returns a COSE (CBOR Object Signing and Encryption)
     * public key structure for use in CBOR-encoded structures.
     *
     * It maps key parameters as follows:
     * - Label 1: key type (kty)
     * - Label -1: curve id (crv)
     * - Label -2: normalized X coordinate of the EC public key
     * - Label -3: normalized Y coordinate of the EC public key
     *
     * @return The CBOR-encoded public key byte array, or null if it cannot be decoded
     */
    fun getCborKey(): ByteArray? {
        // The !! on kty and curvId throws a NullPointerException when either was built as null,
        // even though both parameters are nullable.
        val kpCbor =
            CborBuilderFactory.newBuilder()
                .put(1, kty!!.toLong()) // Key type
                .put(-1, curvId!!.toLong()) // Curve ID
                .put(-2, normalizeKey(getPublicKeyX())) // X coordinate
                .put(-3, normalizeKey(getPublicKeyY())) // Y coordinate
                .end()
                .build()
                .firstOrNull()
        // Encode the map, decode it again and return the bytes of the decoded item
        val items = kpCbor?.toByteArray().decode()?.firstOrNull()
        // Null when the built map is absent or decodes to nothing; otherwise the bytes of the
        // decoded item are returned.
        return if (items == null) null else items.toByteArray()
    }

    /**
     * Returns the raw byte representation of the public key's X coordinate.
     */
    fun getPublicKeyX(): ByteArray {
        // Same BigInteger encoding as the private scalar: length varies with the value, and a sign
        // byte may lead, so raw coordinates may need normalizing before fixed-width use.
        return publicKey.w.affineX.toByteArray()
    }

    /**
     * Returns the public key point encoded from its X and Y coordinates.
     */
    fun getEncodedKey(): ByteArray {
        // Both coordinates are passed unnormalized, so the point encoding receives whatever length
        // toByteArray produced.
        return ECkeyUtil.encodePoint(getPublicKeyX(), getPublicKeyY())
    }

    /**
     * Returns the raw byte representation of the public key's Y coordinate.
     */
    fun getPublicKeyY(): ByteArray {
        return publicKey.w.affineY.toByteArray()
    }
}
