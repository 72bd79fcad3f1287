/*
 * Answers APDU commands during a TNEP exchange and accepts them only while an NDEF file is the
 * selected channel. Commands reset, append to or complete a buffer held by the marker, which must
 * be a TnepProcessor. A completed buffer is parsed as an NDEF message, wrapped by the marker's
 * transport and passed to the marker's process. Any command outside the three recognised shapes
 * gets an unknown-error response.
 */
package app.presentment

import android.nfc.FormatException
import android.nfc.NdefMessage
import app.presentment.SelectedFile.NdefFile

class TnepReceiveState(
    connection: ApduCommand,
    state: SessionState,
    private val marker: EngagementMarker
) : EngagementSession(connection, state) {
    override fun nextMessage(): ApduResponse {
        // The reset shape (CLA 0, INS 0, P1 2, data 00 00) is tested before the general P1 2
        // branch, so that data clears the buffer instead of being processed.
        if (state.channel is NdefFile) {
            if (connection.cla == 0.toByte() &&
                connection.ins == 0.toByte() &&
                connection.p1 == 0x02.toByte() &&
                connection.data.contentEquals(byteArrayOf(0x00, 0x00))
            ) {
                (marker as TnepProcessor).tnepBuffer.bytes = ByteArray(0)
            } else if (connection.cla == 0.toByte() && connection.ins == 0x02.toByte() && connection.p1.toUByte() > 0x02.toUByte()) {
                // P1 is read unsigned as the chunk length, and only values above 2 reach here. For
                // example, P1 5 with 8 data bytes appends the first 5 bytes, while P1 5 with 3
                // data bytes fails.
                val size = connection.p1.toInt() and 0xFF
                if (size > connection.data.size) {
                    return ApduResponse.UnknownErrorResponse
                }
                val chunk: ByteArray =
                    connection.data.copyOfRange(0, size)
                (marker as TnepProcessor).receiveBuffer(chunk)
            } else if (connection.cla == 0.toByte() && connection.ins == 0.toByte() && connection.p1 == 0x02.toByte()) {
                if (!processTnepMessage()) {
                    return ApduResponse.UnknownErrorResponse
                }
            } else {
                return ApduResponse.UnknownErrorResponse
            }
            return ApduResponse.SuccessResponse
        } else {
            return ApduResponse.CommandNotAllowedResponse
        }
    }

    private fun processTnepMessage(): Boolean {
        // The second data byte, read unsigned, is the announced total length. A command with fewer
        // than two data bytes fails, and a buffer longer than 255 bytes can never match.
        var expectedBytesSize = connection.data.getOrNull(1)?.toUByte()?.toInt() ?: return false
        val tag = "Tnep"
        EngagementLog.engagementListener?.sendEngagement(
            "ISO18013-Engagement",
            "DEBUG",
            false,
            "Validating Input Buffer Size:${(marker as TnepProcessor).tnepBuffer.bytes.size}  Expected Size :$expectedBytesSize ",
            tag
        )
        val tnepBuffer = (marker as TnepProcessor).tnepBuffer
        // the buffered message is only parsed once it has the announced length
        val isTnepParsingSuccess =
            if (tnepBuffer.bytes.size == expectedBytesSize && tnepBuffer.bytes.isNotEmpty()) {
                // A malformed message returns false, which the caller turns into an unknown-error
                // response.
                val records = (try { NdefMessage(tnepBuffer.bytes) } catch (e: FormatException) { return false }).records.map { record ->
                    NdefRecord2(
                        NdefRecord2.TypeNameFormat(record.tnf),
                        NdefRecord2.RecordType(record.type),
                        NdefRecord2.RecordId(record.id),
                        NdefRecord2.RecordPayload(record.payload)
                    )
                }
                val response = marker.transport.createFor(NdefMessageHolder(records))
                marker.process(response)
                true
            } else {
                false
            }
        return isTnepParsingSuccess
    }

    // The session's one operation is answering the command.
    override fun dispatch(_method: Int, vararg args: Any?): Any? = nextMessage()
}
