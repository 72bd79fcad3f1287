/*
 * Creates a Koin-backed ViewModelProvider.Factory for the credential view model lazily; the owner
 * supplier runs at each invoke, not at construction, so a not-yet-ready owner is never touched
 * early.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Produces the Koin factory for RealIDCredentialViewModel.
class ResolveTransferViewModelLambda(
    val storeOwner: () -> ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
    val scope: Scope
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Each invoke builds a new factory from the current owner; the nullable qualifier and
     * parameters are forwarded unchanged, and the fourth argument is always null.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory<RealIDCredentialViewModel>(storeOwner(), qualifier, parameters, null, scope)
}
