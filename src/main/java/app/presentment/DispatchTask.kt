package app.presentment

import app.engagement.model.DeviceEngagementSession
import app.belraro.DeviceRequest
import app.element2.BelraRoStatus

class DispatchTask(
    private val owner: PresentmentController,
    private val session: DeviceEngagementSession,
    private val resolver: DeviceRequest,
    private val items: List<BelraRoStatus>
) : () -> Unit {

    override fun invoke() {
        owner.handler.process(session, resolver, items)
    }
}
