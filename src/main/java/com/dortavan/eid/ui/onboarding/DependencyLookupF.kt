package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import J9.ApplicationStartedEvent
import jk.Action
import kotlin.jvm.internal.Lambda
import yp.ViewModelScope

/**
 * Lazily resolves [ApplicationStartedEvent] from the Koin scope of [presentation].
 */
class DependencyLookupF(
    val presentation: ComponentCallbacks,
    val slot42: Qualifier,
    val slot41: Action,
) : Lambda<Any?>(0), Action {

    /**
     * slot42 selects which ApplicationStartedEvent definition is returned, and slot41 supplies the
     * parameters handed to that definition.
     */
    override operator fun invoke(): Any? =
        ViewModelScope.koinOf(presentation).get(ApplicationStartedEvent::class, slot42, slot41)
}
