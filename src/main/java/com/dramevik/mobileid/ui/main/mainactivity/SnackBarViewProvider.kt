/*
 * Packs two views, in constructor order, into Koin parameters; CredentialsLockedDisplayDefinition
 * passes it to resolve the MessageSnackBarPresenter.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class SnackBarViewProvider(
    private val firstView: View,
    private val secondView: View
) : () -> ParametersHolder {
    override operator fun invoke(): ParametersHolder = parametersOf(firstView, secondView)
}
