/*
 * Suspending function object whose invocation calls stop on the given FentaVikApi.
 */
package app.listener

import app.fentavik.di.FentaVikApi

class PauseStopCoroutine : suspend (FentaVikApi) -> Unit {
    override suspend fun invoke(api: FentaVikApi) {
        api.stop()
    }
}
