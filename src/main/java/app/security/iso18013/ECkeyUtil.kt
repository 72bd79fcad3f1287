/*
 * Turns COSE-encoded EC device keys into Java ECPublicKey objects. The public wrappers share one
 * private dispatch, which picks a when branch from the remainder of the method number, using a
 * divisor computed from RandomSource3 on each call. The key branch decodes the CBOR, reads the
 * coordinates with coseKeyParams, joins them with encodePoint and builds the key through
 * publicKeyFromPoint, re-entering dispatch at each step. Point decoding uses BouncyCastle curve
 * types, and the result is converted back to JCA specs for the KeyFactory.
 */
package app.security.iso18013

import app.loader.RandomSource3
import app.mdoc.session.CoseKeyData
import app.mdoc.session.CurveSelector
import cbor.CborUtils
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.UnsignedInteger
import org.bouncycastle.jce.ECNamedCurveTable as CurveLookup
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util
import org.bouncycastle.math.ec.ECCurve
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECFieldF2m
import java.security.spec.ECFieldFp
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException

object ECkeyUtil {
    val TAG: String = "ECkeyUtil"

    fun getPublicKeyFromIdentifier(deviceKeyCoseBytes: ByteArray?): ECPublicKey? =
            dispatch(65444, deviceKeyCoseBytes) as ECPublicKey?

    fun publicKeyFromPoint(publicKeyPoint: ByteArray?, curveId: Int?, algorithm: String?): ECPublicKey? =
            dispatch(701177, publicKeyPoint, curveId, algorithm) as ECPublicKey?

    fun coseKeyParams(builder: Map): CoseKeyData? =
            dispatch(832064, builder) as CoseKeyData?

    fun encodePoint(x: ByteArray, y: ByteArray): ByteArray =
            dispatch(308521, x, y) as ByteArray

    /**
     * Sends any method number to dispatch; a number whose remainder matches no branch gives null.
     */
    fun call(method: Int, vararg arguments: Any?): Any? =
            dispatch(method, *arguments)

    private fun dispatch(method: Int, vararg arguments: Any?): Any? {
        return when (method % (0xEBDD660 xor RandomSource3.nextInt3())) {
            0x1 -> {
                val deviceKeyCoseBytes = arguments[0] as ByteArray?
                val decoded = CborUtils.decodeAll(deviceKeyCoseBytes).firstOrNull()

                // The first decoded item may be the key map itself, an array whose first element
                // is the map, or a byte string that is re-encoded and decoded again before the map
                // check. Anything else, or a non-map inside, gives null.
                val key : CoseKeyData? = when (decoded) {
                    is Map -> coseKeyParams(decoded)
                    is Array -> (decoded.dataItems.firstOrNull() as? Map)?.let { coseKeyParams(it) }
                    is ByteString -> (CborUtils.decodeAll(CborUtils.encode(decoded)).firstOrNull() as? Map)?.let { coseKeyParams(it) }
                    else -> null
                }

                // The point is built only when a key was read, since coseKeyParams returns null
                // unless both coordinates are present; the algorithm is fixed to "EC".
                if (key != null) {
                    val publicKeyPoint = encodePoint(key.x, key.y)
                    publicKeyFromPoint(publicKeyPoint,key.curve,"EC")
                }
                else {
                    null
                }

            }
            0x2 -> {
                val publicKeyPoint = arguments[0] as ByteArray?
                val curveId = arguments[1] as Int?
                val algorithm = arguments[2] as String?

                try {
                    // A null or blank algorithm falls back to "EC".
                    val keyAlgorithm = if (algorithm != null && !algorithm.isBlank()) {
                        algorithm
                    } else {
                        "EC"
                    }
                    // The curve id is mapped to a name through CurveSelector and resolved in
                    // BouncyCastle's named-curve table.
                    val params = CurveLookup.getParameterSpec(CurveSelector.curves.lookup(curveId).curveName)
                    val factory = KeyFactory.getInstance(keyAlgorithm)
                    val curve = EC5Util.convertCurve(params.curve, params.seed)
                    // The JCA curve is rebuilt as a BouncyCastle ECCurve so decodePoint can parse
                    // the encoded bytes; prime fields become ECCurve.Fp, and binary fields become
                    // ECCurve.F2m.
                    val kPs = when (curve.field) {
                        is ECFieldFp -> {
                            val x = curve.field as ECFieldFp
                            ECCurve.Fp(x.p, curve.a, curve.b, null, null)
                        } else -> {
                            val x = curve.field as ECFieldF2m
                            val ks = x.midTermsOfReductionPolynomial
                            // JCA lists the middle terms from highest to lowest, while the
                            // pentanomial constructor takes k1, k2, k3 in rising order, hence
                            // ks[2], ks[1], ks[0]; a single term means a trinomial.
                            if (ks.size == 3) {
                                ECCurve.F2m(x.m, ks[2], ks[1], ks[0], curve.a, curve.b, null, null)
                            } else {
                                ECCurve.F2m(x.m, ks[0], curve.a, curve.b, null, null)
                            }
                        }
                    }.decodePoint(publicKeyPoint)
                    // The decoded point and the curve parameters are converted back to JCA types
                    // to form the ECPublicKeySpec.
                    val pk = EC5Util.convertPoint(kPs)
                    val paramSpec = EC5Util.convertSpec(curve, params)

                    val key = factory.generatePublic(ECPublicKeySpec(pk, paramSpec))

                    // Only these two exception types become null; other failures, such as bytes
                    // that decodePoint rejects, propagate to the caller.
                    key as ECPublicKey
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                    null
                } catch (e: InvalidKeySpecException) {
                    e.printStackTrace()
                    null
                }

            }
            // Reads integer label 1 as the key type and -1 as the curve, defaulting to 2 and 1
            // when absent, and labels -2 and -3 as the x and y byte strings. A missing coordinate
            // gives null, and a coordinate that is not a ByteString throws ClassCastException.
            // CoseKeyData takes the curve before the key type.
            0x3 -> {
                val builder = arguments[0] as Map
                val keyType = if (builder.keys.contains(UnsignedInteger(1L))) builder.get(UnsignedInteger(1L)).toString().toInt() else 2
                val curveType = if (builder.keys.contains(NegativeInteger(-1L))) builder.get(NegativeInteger(-1L)).toString().toInt() else 1
                val x : ByteArray? = if (builder.keys.contains(NegativeInteger(-2L))) (builder.get(NegativeInteger(-2L)) as ByteString).bytes else null
                val y : ByteArray? = if (builder.keys.contains(NegativeInteger(-3L))) (builder.get(NegativeInteger(-3L)) as ByteString).bytes else null
                if (x != null && y != null)
                    CoseKeyData(curveType, keyType, x, y)
                else
                    null
            }
            // Prefixes byte 4, the uncompressed-point marker that decodePoint recognizes, before
            // the normalized x and y.
            0x4 -> {
                val x = arguments[0] as ByteArray
                val y = arguments[1] as ByteArray
                byteArrayOf(4) + CborUtils.normalizeKey(x) + CborUtils.normalizeKey(y)
            }
            else -> null
        }
    }

}
