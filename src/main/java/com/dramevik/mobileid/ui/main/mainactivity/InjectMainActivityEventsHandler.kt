/*
 * Resolves a MainActivityEventsHandler from the Koin scope of the given component callbacks,
 * forwarding the optional qualifier and parameters. The lookup runs on every call, so nothing is
 * held between invocations.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectMainActivityEventsHandler(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MainActivityEventsHandler {

    /**
     * Retrieves the requested property from the DI.
     */
    override
    fun invoke() : MainActivityEventsHandler =
        callbacks.getKoinScope()
            .get(MainActivityEventsHandler::class, qualifier, parameters)

}
