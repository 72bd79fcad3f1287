package app.eid

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

internal suspend inline fun <T> ensureActive(crossinline block: suspend () -> T): T =
    coroutineScope {
        ensureActive()
        block()
    }
