package com.dramevik.mobileid.permission

import android.content.ComponentCallbacks
import settings.Settings2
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
) : Lambda<Settings2>(0), () -> Settings2 {
    /**
     * Provides Settings2 instance
     * @return Settings2 implementation
     */
    override fun invoke(): Settings2 {
        return callbacks.getKoinScope().get(
            Settings2::class,
            qualifier,
            action
        ) as Settings2
    }
}
