package app.security.iso18013

import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.UnsignedInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/** The reader's ephemeral key of an ISO 18013-5 session arrives as a COSE_Key: it becomes the EC public key of the session. */
class ECkeyUtilTest {

    private val key = KeyPairGenerator.getInstance("EC")
        .apply { initialize(ECGenParameterSpec("secp256r1")) }
        .generateKeyPair().public as ECPublicKey

    private fun fixed32(v: BigInteger): ByteArray =
        v.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }

    private fun coseKey(withY: Boolean): ByteArray {
        val map = Map()
        map.put(UnsignedInteger(1), UnsignedInteger(2))
        map.put(NegativeInteger(-1), UnsignedInteger(1))
        map.put(NegativeInteger(-2), ByteString(fixed32(key.w.affineX)))
        if (withY) map.put(NegativeInteger(-3), ByteString(fixed32(key.w.affineY)))
        return ByteArrayOutputStream().also { CborEncoder(it).encode(map) }.toByteArray()
    }

    @Test
    fun aP256CoseKeyGivesTheSamePublicPoint() {
        assertEquals(key.w, ECkeyUtil.getPublicKeyFromIdentifier(coseKey(withY = true))!!.w)
    }

    @Test
    fun aCoseKeyWithoutItsYCoordinateGivesNoKey() {
        assertNull(ECkeyUtil.getPublicKeyFromIdentifier(coseKey(withY = false)))
    }
}
