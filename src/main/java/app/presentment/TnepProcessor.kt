/*
 * Feeds TNEP transfer results into a shared payload buffer and tracks whether a handover select
 * message is pending or sent. process overwrites the buffer with each message's NDEF bytes and
 * moves state to PREPARE_SELECT_MESSAGE for a select message. For keyed results it also posts the
 * key to MessageBus. onSend then moves that state to SENT_SELECT_MESSAGE.
 */
package app.presentment

import app.actions.MessageBus
import cbor.toHexString

class TnepProcessor(val transport: EngagementState2) : TnepHandler,
    EngagementMarker {

    var state = HandoverStep.NONE
    var ready: Boolean = false

    /**
     * Results other than the three handled kinds leave both buffer and state untouched, and an
     * empty result only posts null.
     */
    fun process(result: TransferResult) {
        when (result) {
            is TransferResult.EmptyResult -> MessageBus.post(null)
            is TransferResult.KeyedMessageResult -> {
                EngagementLog.listener?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "TNEP Process Response Event" + result.message.toNdefMessage().toByteArray().toHexString(),
                    tag2 = "Tnep"
                )
                tnepBuffer.setBytes(result.message.toNdefMessage().toByteArray())
                if (result.message is HandoverSelectMessage) {
                    state = HandoverStep.PREPARE_SELECT_MESSAGE
                }
                // Posted after the buffer is written, so a listener reacting to the key finds the
                // new message already there.
                MessageBus.post(result.key)
            }

            is TransferResult.MessageResult -> {
                EngagementLog.listener?.sendEngagement(
                    tag = "ISO18013-Engagement",
                    logLevel = "DEBUG",
                    isError = false,
                    message = "TNEP Process Response" + result.message.toNdefMessage().toByteArray().toHexString(),
                    tag2 = "Tnep"
                )
                tnepBuffer.setBytes(result.message.toNdefMessage().toByteArray())
                if (result.message is HandoverSelectMessage) {
                    state = HandoverStep.PREPARE_SELECT_MESSAGE
                }
            }

            else -> Unit
        }
    }

    override val tnepBuffer: PayloadBuffer = PayloadBuffer()

    /** The buffer already holds the latest message, put there by [process]. */
    override fun onPrepareOutput() = Unit

    /** Reading the prepared select message marks it as sent. */
    override fun onSend() {
        if (state == HandoverStep.PREPARE_SELECT_MESSAGE) state = HandoverStep.SENT_SELECT_MESSAGE
    }

    /** Appends a received chunk to the message being written by the reader. */
    fun receiveBuffer(chunk: ByteArray) {
        // Chunks accumulate in arrival order, so a 3-byte buffer plus a 2-byte chunk gives 5
        // bytes. process replaces the whole contents instead of appending.
        tnepBuffer.bytes = tnepBuffer.bytes + chunk
    }
}
