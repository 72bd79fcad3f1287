package com.dortavan.eid.ui.onboarding

import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import X9.SettingsProvider
import jk.Action
import kotlin.jvm.internal.Lambda
import yp.ViewModelScope

/**
 * Lazily resolves [SettingsProvider] from the Koin scope of [presentation].
 */
class DependencyLookupE(
    val presentation: ComponentCallbacks,
    val slot42: Qualifier,
    val slot41: Action,
) : Lambda<Any?>(0), Action {

    /**
     * The lookup runs on every invoke, not at construction, so presentation's Koin scope must
     * exist when this is first called.
     */
    override operator fun invoke(): Any? =
        ViewModelScope.koinOf(presentation).get(SettingsProvider::class, slot42, slot41)
}
