package mdoc

import app.namespace.RequestPolicy
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.NegativeInteger
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The mdoc's DeviceSigned structure of an ISO 18013-5 response: its device authentication is a
 * COSE_Sign1 and/or a COSE_Mac0 with a detached payload, each headed by its algorithm.
 */
class DeviceSignedTest {

    private fun decode(bytes: ByteArray?): DataItem = CborDecoder.decode(bytes).first()

    private fun Map.at(key: String): DataItem = get(UnicodeString(key))

    @Test
    fun deviceAuthHoldsTheSignatureAndTheMacAsDetachedCoseStructures() {
        val signature = byteArrayOf(7, 7, 7)
        val mac = byteArrayOf(1, 2, 3)
        val deviceSigned = DeviceSigned(
            deviceAuth = DeviceSigned.DeviceAuth(
                deviceSignature = DeviceSigned.DeviceSignature(RequestPolicy.ALGO_SHA256_WITH_ECDSA, signature),
                deviceMac = DeviceSigned.DeviceMac(macSign = mac)
            )
        )

        val root = decode(deviceSigned.getEncodedDeviceSigned()) as Map
        assertEquals(0, (root.at("nameSpaces") as Map).keys.size)
        val deviceAuth = root.at("deviceAuth") as Map

        val sign1 = (deviceAuth.at("deviceSignature") as Array).dataItems
        assertEquals(Map().apply { put(UnsignedInteger(1), NegativeInteger(-7)) }, decode((sign1[0] as ByteString).bytes))
        assertEquals(SimpleValue.NULL, sign1[2])
        assertArrayEquals(signature, (sign1[3] as ByteString).bytes)

        val mac0 = (deviceAuth.at("deviceMac") as Array).dataItems
        // HMAC 256/256 is COSE algorithm 5
        assertEquals(Map().apply { put(UnsignedInteger(1), UnsignedInteger(5)) }, decode((mac0[0] as ByteString).bytes))
        assertEquals(Map(), mac0[1])
        assertEquals(SimpleValue.NULL, mac0[2])
        assertArrayEquals(mac, (mac0[3] as ByteString).bytes)
    }
}
