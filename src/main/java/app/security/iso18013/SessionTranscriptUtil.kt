/*
 * Builds the CBOR session transcript array from the device engagement, reader key and handover,
 * and produces its byte encoding. Both wrappers share a private dispatch, which picks a when
 * branch from the remainder of the method number, using a divisor computed from RandomSource3 on
 * each call. The bytes branch calls getSessionTranscript, re-entering dispatch, then encodes the
 * result and logs it as hex.
 */
package app.security.iso18013

import app.crypto.LogHolder
import app.loader.RandomSource3
import cbor.CborUtils
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.DataItem

object SessionTranscriptUtil {

    fun getSessionTranscript(eReaderKeyBytes: ByteArray?, deviceEngagementBytes: ByteArray?,
                             handover: DataItem?, isQRFlow: Boolean): DataItem? =
            dispatch(813364, eReaderKeyBytes, deviceEngagementBytes, handover, isQRFlow) as DataItem?

    fun getSessionTranscriptBytes(eReaderKeyBytes: ByteArray?, deviceEngagementBytes: ByteArray?,
                                  handover: DataItem?, isQRFlow: Boolean): ByteArray? =
            dispatch(888157, eReaderKeyBytes, deviceEngagementBytes, handover, isQRFlow) as ByteArray?

    fun call(method: Int, vararg arguments: Any?): Any? =
            dispatch(method, *arguments)

    private fun dispatch(method: Int, vararg arguments: Any?): Any? {
        return when (method % (0xEBDD660 xor RandomSource3.nextInt3())) {
            0x1 -> {
                val eReaderKeyBytes = arguments[0] as ByteArray?
                val deviceEngagementBytes = arguments[1] as ByteArray?
                val handover = arguments[2] as DataItem?
                val isQRFlow = arguments[3] as Boolean
                // Each input is decoded and only its first item is added, so element 0 is the
                // device engagement and element 1 the reader key; an input that decodes to no
                // items makes first() throw NoSuchElementException.
                val session = CborBuilder().addArray()
                        .add(CborUtils.decode(deviceEngagementBytes).first())
                        .add(CborUtils.decode(eReaderKeyBytes).first())

                // Only the QR flow carries the handover; otherwise the third element is written
                // through add(null as String?), a CBOR null, in its place.
                if (isQRFlow) {
                    session.add(handover)
                } else {
                    session.add(null as String?)
                }
                // end() closes the array and build() returns the top-level items, of which the
                // array is the first.
                session.end().build().first()

            }
            // The transcript is encoded, decoded back and encoded again, and the bytes from that
            // round trip are returned; if decoding yields no item, stBytes is null and is still
            // passed to the log.
            0x2 -> {
                val st = getSessionTranscript(
                        arguments[0] as ByteArray?,
                        arguments[1] as ByteArray?,
                        arguments[2] as DataItem?,
                        arguments[3] as Boolean)
                val wrapped = CborUtils.decode(if (st == null) null else CborUtils.getBytes(st)).firstOrNull()
                val stBytes : ByteArray? = if (wrapped != null) CborUtils.getBytes(wrapped) else null

                LogHolder.callback?.notify("ISO18013-Security", "DEBUG", false,
                        "SessionTranscriptBytes=" + CborUtils.toHexString(stBytes),"SecurityUtils")
                stBytes
            }
            else -> null
        }
    }
}
