/*
 * Firebase's component system calls this factory to get a coroutine dispatcher. It fetches the
 * Executor registered under the Annotation class qualifier and wraps that Executor with
 * asCoroutineDispatcher, and INSTANCE offers one shared factory.
 */
package app.firebase

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * Returns a [CoroutineDispatcher] for the [Executor] qualified with [Annotation].
 */
class ExecutorDispatcherProvider<T> : ComponentFactory<CoroutineDispatcher> {

    override fun create(container: ComponentContainer): CoroutineDispatcher =
        container.get(Qualified.qualified(Annotation::class.java, Executor::class.java)).asCoroutineDispatcher()

    companion object {
        @JvmField
        val INSTANCE = ExecutorDispatcherProvider<Any>()
    }
}
