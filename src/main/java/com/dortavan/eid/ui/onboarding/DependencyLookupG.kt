package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import J9.PerfTracker
import jk.Action
import kotlin.jvm.internal.Lambda
import yp.ViewModelScope

/**
 * Lazily resolves [PerfTracker] from the Koin scope of [presentation].
 */
class DependencyLookupG(
    val presentation: ComponentCallbacks,
    val slot42: Qualifier,
    val slot41: Action,
) : Lambda<Any?>(0), Action {

    /**
     * The result is typed Any? because the Lambda base is generic over Any?, so callers must cast
     * back to PerfTracker.
     */
    override operator fun invoke(): Any? =
        ViewModelScope.koinOf(presentation).get(PerfTracker::class, slot42, slot41)
}
