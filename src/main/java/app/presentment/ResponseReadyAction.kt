package app.presentment

import app.callback.ChannelCallback

/** Deferred action: hands the plain response bytes, built before any encryption, to the channel. */
class ResponseReadyAction(val transport: ChannelCallback, val response: ByteArray) : () -> Unit {
    override fun invoke() {
        transport.onChunk(response)
    }
}
