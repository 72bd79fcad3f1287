/*
 * A function object that looks up the welcome presenter in the Koin scope of the given component,
 * using the stored qualifier and parameters on each call.
 */
package com.dortavan.eid.ui.welcome

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [WelcomeActivityPresenter] from the Koin scope of the given component.
 */
@OptIn(KoinInternalApi::class)
class PresenterInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val action: ParametersDefinition?,
) : () -> WelcomeActivityPresenter {
    /**
     * Each call queries the scope again, so whether the same presenter comes back depends on how
     * the Koin definition is declared.
     */
    override fun invoke(): WelcomeActivityPresenter =
        callbacks.getKoinScope().get(WelcomeActivityPresenter::class, qualifier, action)
}
