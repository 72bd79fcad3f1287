package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import settings.Settings2
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [Settings2] from the Koin scope of [presentation].
 */
class DependencyLookupD(
    val presentation: ComponentCallbacks,
    val slot42: Qualifier,
    val slot41: () -> ParametersHolder,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each call asks the Koin scope tied to presentation for Settings2, passing slot42 as the
     * qualifier and slot41 as the parameters.
     */
    override operator fun invoke(): Any? =
        presentation.getKoinScope().get(Settings2::class, slot42, slot41)
}
