/*
 * Supplies a Settings instance on demand. It is a zero-argument function handed to lazy(), and
 * each invoke resolves Settings from the Koin scope of the given component.
 */
package com.dramevik.mobileid.permission

import android.content.ComponentCallbacks
import settings.Settings
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class LocationComponentInjector(
    /**
     * Component callback source
     */
    val callbacks: ComponentCallbacks,
    /**
     * Qualifier for injection
     */
    val qualifier: Qualifier?,
    /**
     * Parameter definition
     */
    val action: ParametersDefinition?
) : Lambda<Settings>(0), () -> Settings {
    /**
     * Provides Settings instance
     * @return Settings implementation
     */
    override fun invoke(): Settings {
        // The lookup goes by class, with the stored qualifier and parameters. Both error
        // activities pass null for each of these, so only the type selects the definition.
        return callbacks.getKoinScope().get(
            Settings::class,
            qualifier,
            action
        ) as Settings
    }
}
