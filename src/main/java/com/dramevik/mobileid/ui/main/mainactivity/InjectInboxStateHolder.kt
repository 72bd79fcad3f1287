/*
 * Resolves an InboxStateHolder from the Koin scope of the given component callbacks, forwarding
 * the optional qualifier and parameters. Every call queries the scope again instead of keeping the
 * first result.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import app.inbox.InboxStateHolder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectInboxStateHolder(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> InboxStateHolder {

    /**
     * Retrieves the requested property from the DI.
     */
    override
    fun invoke() : InboxStateHolder =
        callbacks.getKoinScope()
            .get(InboxStateHolder::class, qualifier, parameters)

}
