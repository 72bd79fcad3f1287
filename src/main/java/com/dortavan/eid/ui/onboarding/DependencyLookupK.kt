package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import W9.AccessibilityFeatures
import jk.Action
import kotlin.jvm.internal.Lambda
import yp.ViewModelScope

/**
 * Lazily resolves [AccessibilityFeatures] from the Koin scope of [presentation].
 */
class DependencyLookupK(
    val presentation: ComponentCallbacks,
    val slot42: Qualifier,
    val slot41: Action,
) : Lambda<Any?>(0), Action {

    /**
     * Only this lookup's class and the three fields vary; the qualifier and parameters pass to get
     * as given.
     */
    override operator fun invoke(): Any? =
        ViewModelScope.koinOf(presentation).get(AccessibilityFeatures::class, slot42, slot41)
}
