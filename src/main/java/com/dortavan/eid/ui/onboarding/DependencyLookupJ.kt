package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import Ma.TimeoutEvents
import jk.Action
import kotlin.jvm.internal.Lambda
import yp.ViewModelScope

/**
 * Lazily resolves [TimeoutEvents] from the Koin scope of [presentation].
 */
class DependencyLookupJ(
    val presentation: ComponentCallbacks,
    val slot42: Qualifier,
    val slot41: Action,
) : Lambda<Any?>(0), Action {

    /**
     * Each call repeats the lookup, so whether callers share one TimeoutEvents depends on how it
     * is declared in Koin.
     */
    override operator fun invoke(): Any? =
        ViewModelScope.koinOf(presentation).get(TimeoutEvents::class, slot42, slot41)
}
