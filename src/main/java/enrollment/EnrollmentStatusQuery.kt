package enrollment

import kotlinx.coroutines.CoroutineScope
import registration.RequestBuilder
import kotlin.coroutines.Continuation

/**
 * Whether an enrollment is in progress (IpvEngineStatus.isInProgress runs it on the IO dispatcher):
 * the request builder holds a business process or an in-person QR token to start its registration
 * flow from, the two sources RequestBuilder.createRequest builds the flow from.
 */
class EnrollmentStatusQuery(
    private val statusStore: RequestBuilder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        statusStore.tokenSource.businessProcess != null || statusStore.inPersonQrProvider.getToken() != null
}
