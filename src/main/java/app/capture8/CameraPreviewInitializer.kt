package app.capture8

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 初始化相机预览：先把每个条目交给配置处理，再在调用方的协程上下文中启动协程，恢复挂起的调用。
 */
internal class CameraPreviewInitializer(
    @JvmField val config: Contracts
) : Loader {
    /**
     * Each listener is passed to the config before the call resumes; the cast fails with
     * ClassCastException unless config is a ParameterSetter.
     */
    override suspend fun load(listeners: List<Contracts.Listener>) {
        suspendCoroutine<Unit> { continuation ->
            listeners.forEach { (config as ParameterSetter).setParameter(it) }
            // Resumption is posted as a new coroutine on the caller's context, so it runs after
            // the block returns.
            CoroutineScope(continuation.context).launch {
                continuation.resume(Unit)
            }
        }
    }
}
