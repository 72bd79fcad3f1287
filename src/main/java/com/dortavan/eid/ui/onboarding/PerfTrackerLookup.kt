/*
 * Holds a presentation, a qualifier and a parameters factory, and turns them into a PerfTracker
 * lookup each time the object is invoked.
 */
package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import analytics.events.PerfTracker
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [PerfTracker] from the Koin scope of [presentation].
 */
class PerfTrackerLookup(
    val presentation: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> ParametersHolder,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The result is typed Any?, so callers must cast it to PerfTracker themselves.
     */
    override operator fun invoke(): Any? =
        presentation.getKoinScope().get(PerfTracker::class, qualifier, parameters)
}
