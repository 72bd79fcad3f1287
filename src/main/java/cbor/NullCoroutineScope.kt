package cbor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Reading coroutineContext returns null through an unchecked cast, so launching in this scope
 * fails.
 */
class NullCoroutineScope : CoroutineScope {
    // No context is ever set up; the getter yields null
    override val coroutineContext: CoroutineContext
        get() = noContext()
}

@Suppress("UNCHECKED_CAST")
private fun <T> noContext(): T = null as T
