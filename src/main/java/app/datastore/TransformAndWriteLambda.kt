package app.datastore

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block used by `SingleProcessDataStore.transformAndWrite` to compute the new data
 * by applying [transform] to [input].
 */
internal inline fun transformAndWriteLambda(
    crossinline transform: suspend (Any?) -> Any?,
    input: Any?,
): suspend CoroutineScope.() -> Any? = { transform(input) }
