/*
 * Packs two views, in constructor order, into Koin parameters; WalletCancellationDefinition passes
 * it when resolving the credentials-locked snackbar controller.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import android.view.View
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class CancellationViewProvider(
    private val firstView: View,
    private val secondView: View
) : () -> ParametersHolder {
    override operator fun invoke(): ParametersHolder = parametersOf(firstView, secondView)
}
