/*
 * Answers a Read Binary APDU according to the file selected in the session state. A capability
 * container read returns fixed content. An NDEF read returns either the pending message length or
 * a slice of the TNEP handler's output buffer. The read position lives in state.messageCount,
 * which is shared across commands, so a message longer than the requested length is delivered over
 * several reads. Every successful answer chains the data with the success status.
 */
package app.presentment

/**
 * Models the response to a "ReadBinary"-command on the NDEF tag emulator
 */
class ReadBinaryCommand(
    connection: ApduCommand,
    state: SessionState,
    private val tnep: TnepHandler,
) : EngagementSession(connection, state) {

    /**
     * A request that doesn't fit the selected file gets an error status. A malformed or oversized
     * length throws a protocol exception with code 1123 instead.
     */
    private fun handleState(): ApduResponse {
        eLogV("Selected File ${state.channel}")

        return when (val selected = state.channel) {
            is SelectedFile.CcFile -> {
                // If we select the Capabilities Container file, then pipe the static descriptor to the reader for further inspection
                if (connection.bytes.contentEquals(readCcApdu.bytes))
                    // Only an exact byte match of the whole command yields the container content;
                    // any other command on that file gets the unknown-error status.
                    ApduResponse.ChainedResponse(
                        ccFileContent,
                        ApduResponse.SuccessResponse
                    )
                else
                    ApduResponse.UnknownErrorResponse
            }
            is SelectedFile.NdefFile -> {
                when {
                    // A read at offset 0x0000 with class 0x00 is treated as the length query, so
                    // the pending output is prepared before its size is reported.
                    connection.cla == 0x00.toByte() && connection.p1 == 0x00.toByte() && connection.p2 == 0x00.toByte() -> {
                        with(tnep) {
                            onPrepareOutput()
                            eLogV("Read Binary : Get Message Length : ${tnepBuffer.bytes.size}")
                            // NdefUtils writes the buffer size into two bytes, which form the body
                            // sent before the success status.
                            val responseBlock = ByteBlock.RawBlock(
                                NdefUtils.toBytes(
                                    tnepBuffer.bytes.size,
                                    2
                                )
                            )
                            val respApdu = ApduResponse.ChainedResponse(
                                responseBlock,
                                ApduResponse.SuccessResponse
                            )
                            eLogV("Read Binary is Validate :  ${HexUtil.toText(respApdu.data)}")
                            respApdu
                        }
                    }
                    else -> {
                        // onSend runs on every data read, including follow-up chunks, before the
                        // output buffer is taken.
                        tnep.onSend()
                        val respOut = tnep.tnepBuffer.bytes
                        // A short request needs at least five bytes to hold Le. An extended one,
                        // marked by a zero Le byte, needs two more bytes for the length.
                        if (connection.bytes.size < 5 ||
                            (connection.bytes[4] == 0x00.toByte() && connection.bytes.size < 7)
                        ) {
                            throw CoreException3.ProtocolException(
                                1123,
                                "NFC Handover Error :: Requested Message Size Not Supported"
                            )
                        }
                        // A zero short Le means the length follows as two extended-length bytes
                        val namespaceLength : Short = when (connection.bytes[4]) {
                            // Bytes 5 and 6 are combined high byte first, so 0x01 0x00 gives 256.
                            // Values above 32767 wrap negative in the Short and then fail the
                            // range check below.
                            0x00.toByte() -> {
                                val othInt = connection.bytes
                                var i = 0
                                (0..1).sumOf { n -> i = n
                                    (othInt[n + 5].toInt() and 0xff) shl 8 * (1 - i) }.toShort()
                            }
                            else -> {
                                (connection.bytes[4].toInt() and 0xff).toShort()
                            }
                        }
                        eLogV("Read Binary : Received length to Read : $namespaceLength  ,  Message Length : ${respOut.size}")
                        // The size is clamped so that allocation cannot fail on a negative length
                        // before the range check runs. The reply always has the requested length
                        // and is zero-padded past the copied data.
                        val buffer = ByteArray(namespaceLength.toInt().coerceIn(0, 256))
                        if (namespaceLength > 256 || namespaceLength < 0) {
                            throw CoreException3.ProtocolException(
                                1123,
                                "NFC Handover Error :: Requested Message Size Not Supported"
                            )
                        } else {
                            // For a 300-byte message and Le 256, the first read copies bytes 0 to
                            // 255 and sets messageCount to 256. The second read copies the
                            // remaining 44 bytes, zero-fills the rest and resets messageCount to
                            // 0.
                            if ( respOut.size > namespaceLength ) {
                                eLogV("Read Binary  Starting Index of Message : ${state.messageCount}")
                                // Clamping keeps the copy start within the message.
                                val startIndex = state.messageCount.coerceIn(0, respOut.size)
                                System.arraycopy(
                                    respOut,
                                    startIndex,
                                    buffer,
                                    0,
                                    minOf(namespaceLength.toInt(), respOut.size - startIndex)
                                )
                                // setup startIndex for next message request
                                state.messageCount =
                                    if (respOut.size - state.messageCount > namespaceLength) (state.messageCount + namespaceLength) else 0
                            } else {
                                // Response message is not larger than the requested length
                                state.messageCount = 0
                                // Here the copy always starts at offset 0, and the reset means the
                                // next oversized message is read from its beginning.
                                System.arraycopy(
                                    respOut,
                                    0,
                                    buffer,
                                    0,
                                    minOf(namespaceLength.toInt(), respOut.size)
                                )
                            }
                        }
                        eLogV("Read Binary :  Response Size : $namespaceLength, Response to send : ${HexUtil.toText(buffer)} ")
                        ApduResponse.ChainedResponse(
                            ByteBlock.RawBlock(buffer),
                            ApduResponse.SuccessResponse
                        )
                    }
                }
            }
            else -> ApduResponse.CommandNotAllowedResponse
        }
    }

    /**
     * Each call reads the session state again, so consecutive calls continue from the stored read
     * position.
     */
    override fun nextMessage(): ApduResponse {
        return handleState()
    }

    // The command's one operation is answering the read.
    override fun dispatch(_method: Int, vararg args: Any?): Any? = nextMessage()

    companion object {
        // This is the exact command expected for a capability container read, and below it is the
        // fixed content returned for that read.
        private val readCcApdu = ByteBlock.HexBlock("00B000000F")
        private val ccFileContent =
            ByteBlock.HexBlock("000F20010001000406000101000000")
    }
}
