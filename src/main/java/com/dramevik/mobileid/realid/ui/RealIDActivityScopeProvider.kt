/*
 * Supplies a CredentialsLockedRepository as a zero-argument function, deferring the Koin lookup
 * until invoke() is called instead of when the provider is built.
 */
package com.dramevik.mobileid.realid.ui

import credentials.CredentialsLockedRepository
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [AnalyticsTracker] from the Koin scope of [callbacks]. */
internal class RealIDActivityScopeProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val action: ParametersDefinition?,
) : Function0<CredentialsLockedRepository> by {
    /**
     * The lookup runs on every invoke(), in the callbacks' Koin scope, with the optional qualifier
     * and parameters.
     */
    callbacks.getKoinScope().get<CredentialsLockedRepository>(CredentialsLockedRepository::class, qualifier, action)
}
