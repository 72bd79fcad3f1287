/*
 * Runs a suspending block through the ApiClient, using parameters built from the retry context and
 * dialog host, and then passes the outcome to the event handler. The block's value reaches only
 * the handler, because execute returns Unit.
 */
package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentEventHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentParams
import api.ApiClient
import network.ExecutionResult
import dialog.StorageService

class DialogNetworkAwareExecutionFlow(
    val executor: ApiClient,
    val networkHandler: EnrollmentEventHandler,
    val dialogHost: StorageService,
) {
    suspend fun <T> execute(
        networkRetryContext: ActivityHost,
        block: suspend () -> T,
    ) {
        // Both the activity host and the stored dialog host go into the params, so the client gets
        // the context it needs for any retry or dialog it shows.
        val params: EnrollmentParams = EnrollmentParams(networkRetryContext, dialogHost)
        val executionResult: ExecutionResult<T> = executor.execute(params, block)
        // The same context is passed again, so the handler reports the result against the host
        // that ran the call.
        networkHandler.onEnrollmentResult(networkRetryContext, executionResult)
    }
}
