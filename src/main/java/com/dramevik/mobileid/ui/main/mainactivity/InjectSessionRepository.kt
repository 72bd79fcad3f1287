/*
 * Resolves a session repository from the Koin scope of the given component callbacks, forwarding
 * the qualifier and parameters. The imported name is an alias, so the lookup uses
 * SessionRepository2's class.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.ui.main.SessionRepository2 as SessionRepository

class InjectSessionRepository(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SessionRepository {

    /**
     * Retrieves the requested property from the DI.
     */
    override
    fun invoke() : SessionRepository =
        callbacks.getKoinScope()
            .get(SessionRepository::class, qualifier, parameters)

}
