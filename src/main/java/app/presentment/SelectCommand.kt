package app.presentment

/**
 * Answers a SELECT on the NDEF tag emulator: the NDEF application by name, then the capability
 * container (E103) or the NDEF file (E104) by id, which [ReadBinaryCommand] then reads.
 */
class SelectCommand(connection: ApduCommand, state: SessionState) : EngagementSession(connection, state) {

    override fun nextMessage(): ApduResponse = when {
        connection.p1 == 0x04.toByte() ->
            if (connection.data.contentEquals(HexUtil.fromHex("D2760000850101"))) ApduResponse.SuccessResponse
            else ApduResponse.FileNotFoundResponse
        connection.data.contentEquals(HexUtil.fromHex("E103")) -> {
            state.channel = SelectedFile.CcFile
            ApduResponse.SuccessResponse
        }
        connection.data.contentEquals(HexUtil.fromHex("E104")) -> {
            state.channel = SelectedFile.NdefFile
            ApduResponse.SuccessResponse
        }
        else -> ApduResponse.FileNotFoundResponse
    }

    // The command's one operation is answering the select.
    override fun dispatch(_method: Int, vararg args: Any?): Any? = nextMessage()
}
