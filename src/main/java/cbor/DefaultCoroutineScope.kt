package cbor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Same as NullCoroutineScope: the context getter returns null through an unchecked cast.
 */
class DefaultCoroutineScope : CoroutineScope {
    // No context is ever set up; the getter yields null
    override val coroutineContext: CoroutineContext
        get() = noContext()
}

@Suppress("UNCHECKED_CAST")
private fun <T> noContext(): T = null as T
