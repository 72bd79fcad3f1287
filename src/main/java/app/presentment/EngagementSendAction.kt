/*
 * Defers writing a payload to an engagement session: invoking this no-argument function passes
 * both to the controller's handler.
 */
package app.presentment

import app.engagement.model.DeviceEngagementSession

internal class EngagementSendAction(
    val transport: PresentmentController,
    val session: DeviceEngagementSession,
    val payload: ByteArray
) : () -> Unit {
    override fun invoke() {
        this.transport.handler.write(session, payload)
    }
}
