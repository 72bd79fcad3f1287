package sdk.internal

import app.auth3.LoginRequest
import app.auth3.PendingRequestsResult
import app.filter.RequestRepository
import app.result.Result2
import credential.RequestData

/**
 * The request that a login opened: the stored notification whose claims or backchannel request
 * carries the login's session, as an inbox entry (none while the server holds no such request).
 */
internal class PageLoader(
    private val gateway: RequestRepository,
    private val mapper: NotificationProcessor,
    private val session: String?,
) : LoginRequest.PageLoader {

    override suspend fun load(): PendingRequestsResult.InboxNotification? {
        val notifications = (gateway.getAll() as? Result2.Success)?.data ?: return null
        return notifications.firstOrNull {
            when (val request = it.requestData) {
                is RequestData.Claims -> request.session == session
                is RequestData.Ciba -> request.session == session
                else -> false
            }
        }?.let { mapper.process(it) }
    }
}
