/*
 * Supplies its two views, first then second, as a new Koin ParametersHolder each time it is
 * invoked.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class UnlockedViewProvider(
    private val firstView: View,
    private val secondView: View
) : () -> ParametersHolder {
    override operator fun invoke(): ParametersHolder = parametersOf(firstView, secondView)
}
