/*
 * Wraps Koin's view model factory lookup for TabViewModel in a no-argument function. It keeps the
 * owner, qualifier, parameters and scope until the caller invokes it.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import app.tabs.TabViewModel

class KoinViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    /**
     * The type argument picks the view model the factory serves, and the constructor values are
     * passed unchanged.
     */
    override operator fun invoke() = getViewModelFactory<TabViewModel>(
        owner,
        qualifier,
        parameters,
        scope = scope
    )
}
