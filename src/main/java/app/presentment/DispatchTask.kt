/*
 * Deferred call that, when invoked, passes the engagement session, device request and reader-auth
 * statuses to the owner's handler.
 */
package app.presentment

import app.engagement.model.DeviceEngagementSession
import app.readerauth.DeviceRequest
import app.element2.ReaderAuthStatus

class DispatchTask(
    private val owner: PresentmentController,
    private val session: DeviceEngagementSession,
    private val resolver: DeviceRequest,
    private val items: List<ReaderAuthStatus>
) : () -> Unit {

    override fun invoke() {
        owner.handler.process(session, resolver, items)
    }
}
