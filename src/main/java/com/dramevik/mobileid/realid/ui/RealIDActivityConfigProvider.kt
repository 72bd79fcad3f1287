/*
 * Supplies ApplicationData as a zero-argument function, so callers get it only when they invoke it
 * rather than at construction.
 */
package com.dramevik.mobileid.realid.ui

import android.content.ComponentCallbacks
import com.dramevik.mobileid.realid.model.ApplicationData
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [ApplicationData] from the Koin scope of [callbacks]. */
internal class RealIDActivityConfigProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val action: ParametersDefinition?,
) : Function0<ApplicationData> by {
    /**
     * Each invoke() repeats the lookup in the callbacks' Koin scope, applying the optional
     * qualifier and parameters.
     */
    callbacks.getKoinScope().get<ApplicationData>(ApplicationData::class, qualifier, action)
}
