/*
 * Acts as a deferred SettingsProvider getter: construction only stores its three inputs, and
 * invoke performs the Koin query.
 */
package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import app.config5.SettingsProvider
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [SettingsProvider] from the Koin scope of [presentation].
 */
class SettingsProviderLookup(
    val presentation: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> ParametersHolder,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The scope is looked up from presentation on every call, so each lookup uses whatever scope
     * presentation has at that moment.
     */
    override operator fun invoke(): Any? =
        presentation.getKoinScope().get(SettingsProvider::class, qualifier, parameters)
}
