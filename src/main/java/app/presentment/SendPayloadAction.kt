/*
 * A deferred call that hands the stored payload to the transport's onResponse.
 */
package app.presentment

import app.callback.ChannelCallback

class SendPayloadAction(val transport: ChannelCallback, val payload: ByteArray): ()->Unit {
    override fun invoke() {
        transport.onResponse(payload)
    }
}
