/*
 * Supplies Settings as a zero-argument function, so the Koin lookup happens on invoke() rather
 * than at construction.
 */
package com.dramevik.mobileid.realid.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import settings.Settings

/** Resolves the [Settings] from the Koin scope of [callbacks]. */
internal class RealIDActivityServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val action: ParametersDefinition?,
) : Function0<Settings> by {
    /**
     * Resolved from the callbacks' Koin scope each time, using the optional qualifier and
     * parameters.
     */
    callbacks.getKoinScope().get<Settings>(Settings::class, qualifier, action)
}
