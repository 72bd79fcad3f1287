package com.dramevik.mobileid.permission

import android.content.ComponentCallbacks
import settings.Settings2
import di.Qualifier
import kotlin.jvm.internal.Lambda
import scopes.ViewModelScope

class NearbyComponentInjector(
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
    val action: (() -> Any?)?
) : Lambda<Settings2>(0), () -> Settings2 {
    /**
     * Provides Settings2 instance
     * @return Settings2 implementation
     */
    override fun invoke(): Settings2 {
        return ViewModelScope.of(callbacks).get(
            Settings2::class,
            qualifier,
            action
        ) as Settings2
    }
}
