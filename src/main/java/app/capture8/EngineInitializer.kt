package app.capture8

import morpho.rt.rtv.Container
import morpho.urt.msc.mscengine.MSCEngine

/**
 * 采集会话的引擎准备步骤. The {@code invoke()} 方法创建 RTV 容器, passes
 * 其 native handle to the MSCEngine via a pointer parameter, and then triggers
 * 一个引擎事件.
 */
internal class EngineInitializer(
    @JvmField val state: LowLevelLogger,
    @JvmField val engine: MSCEngine
) : () -> Unit {

    /**
     * The container must exist before its native handle is passed, and the event is triggered only
     * after the pointer parameter is set.
     */
    override fun invoke() {
        // 创建 RTV 容器对象
        state.container = state.session.openFile("${state.fileBaseName}.rtv")

        // 将容器的原生句柄作为指针参数传给引擎
        val container: Container = state.container!!
        // Throws if createContainer left the container null.
        engine.SetPointerParameter(196869, container.getNativeHandle())

        // 触发引擎事件
        engine.TriggerEvent(327937)
    }
}
