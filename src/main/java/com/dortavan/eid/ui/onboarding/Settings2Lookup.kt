package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import settings.Settings
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [Settings] from the Koin scope of [presentation].
 */
class Settings2Lookup(
    val presentation: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> ParametersHolder,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each call asks the Koin scope tied to presentation for Settings, passing its qualifier and
     * parameters.
     */
    override operator fun invoke(): Any? =
        presentation.getKoinScope().get(Settings::class, qualifier, parameters)
}
