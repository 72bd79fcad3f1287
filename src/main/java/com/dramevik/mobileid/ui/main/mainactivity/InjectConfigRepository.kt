/*
 * Resolves a ConfigRepository from the Koin scope of the given component callbacks, forwarding the
 * optional qualifier and parameters. Every call queries the scope again, so whether the same
 * instance returns depends on its definition.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import navigation5.ConfigRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectConfigRepository(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ConfigRepository {

    /**
     * Retrieves the requested property from the DI.
     */
    override
    fun invoke() : ConfigRepository =
        callbacks.getKoinScope()
            .get(ConfigRepository::class, qualifier, parameters)

}
