/*
 * Builds a ViewModelProvider.Factory for the progress view model only when invoked, and calls the
 * owner supplier at that moment, so the owner is looked up when the factory is needed rather than
 * when this object is built.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import transfer.TransferProgressViewModel

// Produces the Koin factory for TransferProgressViewModel.
class ResolveOtherViewModelLambda(
    val storeOwner: () -> ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
    val scope: Scope
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Qualifier, parameters and scope are passed to Koin as given, either of the first two
     * possibly null, and the fourth argument is always null.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory<TransferProgressViewModel>(storeOwner(), qualifier, parameters, null, scope)
}
