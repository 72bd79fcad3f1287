package app.firebase

import com.google.firebase.components.ComponentContainer as ServiceLookup
import com.google.firebase.components.ComponentFactory as CaptureController
import com.google.firebase.components.Qualified as IsoLogHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * Returns a [CoroutineDispatcher] for the [Executor] qualified with [Annotation].
 */
class ExecutorDispatcherProvider<T> : CaptureController<CoroutineDispatcher> {

    /**
     * Looks up the Executor qualified with Annotation and wraps it; each call creates a new
     * dispatcher.
     */
    override fun create(container: ServiceLookup): CoroutineDispatcher =
        container.get(IsoLogHolder.qualified(Annotation::class.java, Executor::class.java)).asCoroutineDispatcher()

    companion object {
        @JvmField
        val INSTANCE = ExecutorDispatcherProvider<Any>()
    }
}
