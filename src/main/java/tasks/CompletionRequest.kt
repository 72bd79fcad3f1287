package tasks

import app.capture8.Provider

/** Runs a task that gives nothing back (BiometricRepository's deletions) and hands null on as its result. */
class CompletionRequest(private val task: () -> Any?) : Provider<Any?> {
    override fun get(): Any? {
        task()
        return null
    }
}
