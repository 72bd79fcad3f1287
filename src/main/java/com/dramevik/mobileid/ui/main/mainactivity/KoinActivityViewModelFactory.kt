/*
 * Wraps Koin's view model factory lookup for MainViewModel in a no-argument function. It holds the
 * owner, qualifier, parameters and scope until it is called.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class KoinActivityViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    /**
     * The lookup runs again on every invoke, always with the same stored inputs.
     */
    override operator fun invoke() = getViewModelFactory<MainViewModel>(
        owner,
        qualifier,
        parameters,
        scope = scope
    )
}
