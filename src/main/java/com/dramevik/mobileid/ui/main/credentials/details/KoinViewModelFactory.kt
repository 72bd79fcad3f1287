package com.dramevik.mobileid.ui.main.credentials.details

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import renderpage.DocumentViewModel

/**
 * Factory producer that resolves [DocumentViewModel] through Koin for the store owner given by [owner].
 */
class KoinViewModelFactory(
    private val owner: () -> ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * @return the view model factory for [DocumentViewModel].
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(
        owner(), DocumentViewModel::class,
        qualifier, parameters, null, scope
    )
}
