/*
 * Builds, on demand, a Koin ViewModelProvider.Factory for BannerViewModel. It combines the store
 * owner from the given function with the qualifier, parameters and scope fixed at construction.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import banner.BannerViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class KoinHandlerViewModelProvider(
    val owner: () -> ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
    val scope: Scope
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * owner() is evaluated on each call rather than stored, and null is passed for the remaining
     * factory option.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(owner(), BannerViewModel::class, qualifier, parameters, null, scope)
}
