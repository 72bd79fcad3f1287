/*
 * Packages a Koin lookup as a zero-argument function, so AccessibilityFeatures is fetched only
 * when invoke runs, not when the object is built.
 */
package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import accessibility.AccessibilityFeatures
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [AccessibilityFeatures] from the Koin scope of [presentation].
 */
class AccessibilityFeaturesLookup(
    val presentation: ComponentCallbacks,
    val qualifier: Qualifier,
    val parameters: () -> ParametersHolder,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Nothing is cached here, so every call repeats the scope query, and the parameters function
     * is passed to get without being called here.
     */
    override operator fun invoke(): Any? =
        presentation.getKoinScope().get(AccessibilityFeatures::class, qualifier, parameters)
}
