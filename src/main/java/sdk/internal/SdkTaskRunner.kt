/*
 * Coroutine scope on the IO dispatcher that holds a session, an events registry and a
 * SuspendActions; sync asks a runner to fetch pending work and catches any Exception.
 */
package sdk.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 在 IO 调度器上运行 SDK 后台任务的协程作用域。
 */
internal class SdkTaskRunner(
    val repository: AppSession,
    val client: EventsRegistry,
    private val remote: SuspendActions,
) : CoroutineScope by CoroutineScope(Dispatchers.IO) {

    private val log by LogTags.createTag()

    /**
     * 调用 [SuspendActions.fetchPending]；出现异常时不向外抛出。
     */
    suspend fun sync(ctx: SdkTaskRunner) {
        try {
            // Uses ctx's remote, so the fetch targets the runner passed in, not necessarily this
            // one.
            ctx.remote.fetchPending()
        } catch (e: Exception) {
            ctx.log.javaClass
        }
    }

}
