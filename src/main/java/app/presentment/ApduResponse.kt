/*
 * Models APDU responses as a sealed hierarchy whose payload is a ByteBlock and whose data exposes
 * that block's bytes. The four singleton objects each carry a fixed status word from the
 * companion, and ChainedResponse joins a leading data block with another response's bytes.
 */
package app.presentment

import app.presentment.ByteBlock.HexBlock
import app.presentment.ByteBlock.RawBlock

sealed class ApduResponse protected constructor(val response: ByteBlock) {
    val data: ByteArray = response.bytes

    override fun toString(): String {
        return "ApduResponse: ${HexBlock(HexUtil.toHex(response.bytes) ?: "")}"
    }

    object SuccessResponse : ApduResponse(SW_SUCCESS)
    object FileNotFoundResponse : ApduResponse(SW_FILE_NOT_FOUND)
    object UnknownErrorResponse : ApduResponse(SW_UNKNOWN_ERROR)
    object CommandNotAllowedResponse : ApduResponse(SW_COMMAND_NOT_ALLOWED)

    /**
     * The bytes are firstResponse followed by nextResponse's bytes, so chaining a data block with
     * SuccessResponse yields that data ending in SW_SUCCESS.
     */
    class ChainedResponse(firstResponse: ByteBlock, nextResponse: ApduResponse) : ApduResponse(RawBlock(firstResponse.bytes + nextResponse.response.bytes))

    companion object {
        val SW_SUCCESS = HexBlock("9000")

        val SW_FILE_NOT_FOUND = HexBlock("6A82")

        init {
            // decoded value is not kept
            HexUtil.fromHex("6400")
        }

        val SW_COMMAND_NOT_ALLOWED = HexBlock("6900")

        val SW_UNKNOWN_ERROR = HexBlock("6F00")
    }
}
