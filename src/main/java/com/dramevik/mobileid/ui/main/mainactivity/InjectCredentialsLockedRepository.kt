/*
 * Resolves a CredentialsLockedRepository from the Koin scope of the given component callbacks,
 * forwarding the optional qualifier and parameters unchanged. Each invocation queries the scope
 * anew, and resolution fails if no matching definition is registered.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import credentials.CredentialsLockedRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectCredentialsLockedRepository(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CredentialsLockedRepository {

    /**
     * Retrieves the requested property from the DI.
     */
    override
    fun invoke() : CredentialsLockedRepository =
        callbacks.getKoinScope()
            .get(CredentialsLockedRepository::class, qualifier, parameters)

}
