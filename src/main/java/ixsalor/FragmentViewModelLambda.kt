/*
 * Builds a Koin view model factory for IxsaLorViewModel when the lambda is invoked. The store
 * owner is obtained only at that moment from the supplied owner lambda, and view models are
 * created from the given Koin scope.
 */
package ixsalor

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates the Koin view model factory for [IxsaLorViewModel].
 */
class FragmentViewModelLambda(
    private val storeOwner: () -> Any,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // The owner lambda is typed as Any, so the cast throws ClassCastException if it yields
        // something that is not a ViewModelStoreOwner.
        return getViewModelFactory<IxsaLorViewModel>(
            storeOwner.invoke() as ViewModelStoreOwner,
            qualifier,
            parameters,
            null,
            scope,
        )
    }
}
