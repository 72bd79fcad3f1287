/*
 * Produces ECDSA signatures for the ISO 18013 session and builds a CBOR Signature1 array. sign
 * resolves the JCA algorithm from encoded algorithm bytes, initialises a Signature with the key
 * and hands off to convertSignature. convertSignature either returns the DER output or rewrites it
 * as fixed-length r followed by s. Failures in either step are reported through LogHolder.callback
 * and turned into a null result.
 */
package app.security.iso18013

import app.crypto.LogHolder
import app.mdoc.session.KeyAlgorithm as SignatureAlgorithm
import co.nstant.`in`.cbor.CborBuilder
import java.security.PrivateKey
import java.security.Signature
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.DLSequence
import cbor.CborUtils
import cbor.SessionKeyProvider

object SigningUtils : SessionKeyProvider {
    fun encodeSign1(
        data: ByteArray,
        protectedHeaders: ByteArray,
        signature: ByteArray? = ByteArray(0),
    ): ByteArray {
        val c=CborBuilder()
        // The array holds, in order, the context string, the protected header bytes, the signature
        // argument and the data; the builder's first item is serialised as the result.
        val b=c.addArray()
        b.add("Signature1")
        b.add(protectedHeaders)
        b.add(signature)
        b.add(data)
        val sign1C=b.end() as CborBuilder
        return CborUtils.getBytes(sign1C.build().first())
    }

    fun algorithmNumber(algorithm: SignatureAlgorithm): Int {
        // The number selects the raw component size in convertSignature: 2 means 48 bytes, 3 means
        // 66 bytes, and every other algorithm gets 1, meaning 32 bytes.
        return when (algorithm) {
            SignatureAlgorithm.ES384 -> 2
            SignatureAlgorithm.ES512 -> 3
            else->1
        }
    }

    fun sign(
        plainBytes: ByteArray,
        signAlgorithm: ByteArray,
        privateKey: PrivateKey?,
        rawSignatureFormat: Boolean = false
    ): ByteArray? {
        try {
            val v = SignatureAlgorithm.parse(signAlgorithm)
            val parse = algorithmNumber(v)

            // Since provider is null for every algorithm, only the first branch runs.
            val signature: Signature = if (v.provider == null) {
                Signature.getInstance(v.algoName)
            } else {
                Signature.getInstance(v.algoName, v.provider)
            }
            signature.initSign(privateKey)
            return convertSignature(parse, signature, plainBytes, rawSignatureFormat)
        } catch (e: Exception) {
            LogHolder.callback?.notify(
                "ISO18013-Security",
                "DEBUG",
                false,
                "generateSignature=failed:${e.message}",
                "SigningUtils"
            )
            return null
        }
    }

    fun convertSignature(
        algoNo: Int,
        signature: Signature,
        plainBytes: ByteArray,
        rawSignatureFormat: Boolean
    ): ByteArray? {
        try {
            signature.update(plainBytes)
            val signatureBytes = signature.sign()
            if (rawSignatureFormat) {
                return signatureBytes
            } else {
                val inputStream = ASN1InputStream(signatureBytes)
                // Only the first two elements, r and s, are used. Each is re-encoded as a DER
                // INTEGER whose byte 1 holds its content length.
                val sequenceObject = (inputStream.readObject() as DLSequence).take(
                    2
                )
                // Turns each DER integer (r, s) into its fixed-length raw form
                val parts = sequenceObject.map { element ->
                    val array = element.toASN1Primitive().encoded
                    val lengthIndicator: Int = if (algoNo == 1) {
                        // For 32-byte components, a 33-byte DER value with a leading zero sign
                        // byte gives 1, and that byte is skipped. A 31-byte value gives -1 and
                        // gets one zero byte in front.
                        array[1].toInt() - 32
                    } else if (algoNo == 2) {
                        array[1].toInt() - 48
                    } else if (algoNo == 3) {
                        // For ES512, lengths 65 and 64 are padded straight to 66 bytes, while 67
                        // gives 1 and drops the sign byte.
                        if (array[1] == 65.toByte()) {
                            return@map byteArrayOf(
                                0,
                            ) + array.copyOfRange(2, array.size)
                        } else if (array[1] == 64.toByte()) {
                            return@map byteArrayOf(
                                0,
                                0
                            ) + array.copyOfRange(2, array.size)
                        } else {
                            array[1].toInt() - 66
                        }
                    } else {
                        array[1].toInt() - 32
                    }
                    // A shorter value (DER drops leading zeros) is left-padded with zeros
                    if (lengthIndicator < 0) ByteArray(-lengthIndicator) + array.copyOfRange(2, array.size)
                    else array.copyOfRange(2 + lengthIndicator, array.size)
                }
                inputStream.close()
                // Concatenation gives r followed by s, for example 64 bytes for algorithm number
                // 1.
                return parts[0] + parts[1]
            }
        } catch (e: Exception) {
            LogHolder.callback?.notify(
                "ISO18013-Security",
                "DEBUG",
                false,
                "generateSignature=failed:${e.message}",
                "SigningUtils"
            )
            return null
        }
    }

}

/** The session's COSE algorithms name no JCA provider: the default provider lookup picks one. */
private val SignatureAlgorithm.provider: String? get() = null
