/*
 * Supplies a CredentialsLockedService on demand by asking the Koin scope of the given component
 * callbacks, with the optional qualifier and parameters passed straight through. Nothing is cached
 * here, so each call performs a fresh lookup.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.content.ComponentCallbacks
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectCredentialsLockedService(
    private val callbacks : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CredentialsLockedService {

    /**
     * Retrieves the requested property from the DI.
     */
    override
    fun invoke() : CredentialsLockedService =
        callbacks.getKoinScope()
            .get(CredentialsLockedService::class, qualifier, parameters)

}
