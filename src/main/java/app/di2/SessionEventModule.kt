package app.di2

import org.koin.core.module.Module
import app.biometric.dialog.SessionDialogProvider
import app.biometric.dialog.TimeoutProvider
import app.timeout.TimeoutEvents

/**
 * Applying this object to a module registers the timeout and session dialog singletons.
 */
object SessionEventModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineSessionEventBeans(module)
    }

    /**
     * Registers timeout events, the timeout provider and the session dialog provider.
     *
     * @param module Koin module receiving timeout and session-related singletons.
     */
    private fun defineSessionEventBeans(module: Module) {
        // Every type here uses a null qualifier, so each lookup of the type resolves to this one
        // shared instance.
        module.single<TimeoutEvents>(
            qualifier = null,
            definition = DefaultEmptyFactory
        )

        module.single<TimeoutProvider>(
            qualifier = null,
            definition = app.di2.SessionEventFactory
        )

        module.single<SessionDialogProvider>(
            qualifier = null,
            definition = SessionEventFactory2
        )
    }
}
