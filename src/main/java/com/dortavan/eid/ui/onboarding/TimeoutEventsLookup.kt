/*
 * Supplies TimeoutEvents on demand from a Koin scope, as a function object whose only work happens
 * inside invoke.
 */
package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import app.timeout.TimeoutEvents
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [TimeoutEvents] from the Koin scope of [presentation].
 */
class TimeoutEventsLookup(
    val presentation: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> ParametersHolder,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * If no definition matches the qualifier, any failure from get reaches the caller, since
     * nothing here catches it.
     */
    override operator fun invoke(): Any? =
        presentation.getKoinScope().get(TimeoutEvents::class, qualifier, parameters)
}
