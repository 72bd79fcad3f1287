/*
 * Koin resolver that, on each invoke, gets the Koin scope tied to the given component and fetches
 * a CredentialsLockedRepository from it.
 */
package com.dramevik.mobileid.shareid.ui

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import credentials.CredentialsLockedRepository

public class InjectBluetoothStatus(
    public val callbacks: ComponentCallbacks,
    public val qualifier: Qualifier?,
    public val parameters: ParametersDefinition?
) : Lambda<CredentialsLockedRepository>(0), () -> CredentialsLockedRepository {
    public override fun invoke(): CredentialsLockedRepository {
        // Qualifier and parameters may be null, which selects the unqualified definition and
        // supplies no injection parameters.
        return callbacks.getKoinScope().get(CredentialsLockedRepository::class, qualifier, parameters)
    }
}
