/*
 * Runs the app's startup sequence at most once at a time through the shared
 * ApplicationInitializer.state: core services, receivers, a logging uncaught-exception handler,
 * then start tracking. Any exception or cancellation resets the state for a retry, and only a full
 * run sets INITIALIZED.
 */
package com.dortavan.eid.app

import analytics.AppStartTracker
import initsteps.runStep
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.log3.LogcatCollector
import org.koin.core.context.GlobalContext

class InitializeCoroutine(
    private val initializer: ApplicationInitializer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first caller moves the state out of NOT_STARTED and runs the initialization.
        if (!ApplicationInitializer.state.compareAndSet(InitState.NOT_STARTED, InitState.INITIALIZATION_IN_PROGRESS)) {
            // A run still in progress or already finished leaves the state elsewhere, so callers
            // return at once without waiting for it.
            return
        }
        try {
            val koin = GlobalContext.get()
            runStep { initializer.initCoreServices(koin) }
            runStep { initializer.initReceivers(koin) }
            runStep {
                val logcat = koin.get<LogcatCollector>()
                val exceptionLogger = ServiceHolder(logcat)
                // The handler is read before being replaced so the new one can wrap the previous
                // one rather than itself.
                val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(LoggingUncaughtHandler(exceptionLogger, defaultUncaughtExceptionHandler))
            }
            runStep {
                koin.get<AppStartTracker>().trackStart()
            }
        } catch (e: CancellationException) {
            // Resetting before rethrowing lets a later invocation start over.
            ApplicationInitializer.state.set(InitState.NOT_STARTED)
            throw e
        } catch (e: Exception) {
            ApplicationInitializer.state.set(InitState.NOT_STARTED)
            throw e
        }
        ApplicationInitializer.state.set(InitState.INITIALIZED)
    }
}
