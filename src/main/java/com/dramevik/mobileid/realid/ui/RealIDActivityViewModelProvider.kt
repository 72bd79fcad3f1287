/*
 * Builds, on demand, the factory Android's ViewModelProvider uses to create an ExpiryViewModel for
 * the owner, so the view model's dependencies come from the given Koin scope.
 */
package com.dramevik.mobileid.realid.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import realid.expiry.ExpiryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Produces the Koin factory that creates the [ExpiryViewModel] for [owner]. */
internal class RealIDActivityViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val action: ParametersDefinition?,
    private val scope: Scope,
) : Function0<ViewModelProvider.Factory> by {
    /**
     * The qualifier and parameters are handed to Koin's factory; the null fills the optional
     * argument left unused here.
     */
    getViewModelFactory(owner, ExpiryViewModel::class, qualifier, action, null, scope)
}
