/*
 * Packages a Koin lookup as a no-argument function, holding the component, qualifier and
 * parameters until a provider is actually needed.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions

import android.content.ComponentCallbacks
import app.config5.SettingsProvider
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

    /**
     * Resolves a [SettingsProvider] from the Koin scope of the given component.
     */
    class ComponentInjectFunction(
        @JvmField val callbacks: ComponentCallbacks,
        @JvmField val qualifier: Qualifier?,
        @JvmField val parameters: ParametersDefinition?,
    ) :
        () -> SettingsProvider {
        /**
         * Nothing is cached: every call goes back to Koin with the same qualifier and parameters.
         */
        override fun invoke(): SettingsProvider =
            callbacks.get<SettingsProvider>(qualifier, parameters)
    }
