package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import analytics.events.ApplicationStartedEvent
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [ApplicationStartedEvent] from the Koin scope of [presentation].
 */
class ApplicationStartedEventLookup(
    val presentation: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> ParametersHolder,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * qualifier selects which ApplicationStartedEvent definition is returned, and parameters supplies the
     * parameters handed to that definition.
     */
    override operator fun invoke(): Any? =
        presentation.getKoinScope().get(ApplicationStartedEvent::class, qualifier, parameters)
}
