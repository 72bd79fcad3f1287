package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import settings.Settings2
import jk.Action
import kotlin.jvm.internal.Lambda
import yp.ViewModelScope

/**
 * Lazily resolves [Settings2] from the Koin scope of [presentation].
 */
class DependencyLookupD(
    val presentation: ComponentCallbacks,
    val slot42: Qualifier,
    val slot41: Action,
) : Lambda<Any?>(0), Action {

    /**
     * Each call asks the Koin scope tied to presentation for Settings2, passing slot42 as the
     * qualifier and slot41 as the parameters.
     */
    override operator fun invoke(): Any? =
        ViewModelScope.koinOf(presentation).get(Settings2::class, slot42, slot41)
}
