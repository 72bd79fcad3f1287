/*
 * Builds the Koin ViewModelProvider.Factory for CaptureIdBackImageModel as a no-argument function
 * object. It holds the store owner, parameters definition and scope until invoked, and each invoke
 * builds a new factory from those same three values.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition as ViewModelArgumentProvider
import org.koin.core.scope.Scope
import androidx.lifecycle.ViewModelStoreOwner
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel

/** Makes the Koin factory of the [CaptureIdBackImageModel] for the given owner and scope. */
class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val action: ViewModelArgumentProvider,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // A null qualifier and a null for the other optional argument mean the unqualified model
        // definition is resolved in the given scope, with action supplying its parameters.
        return getViewModelFactory(
            owner,
            CaptureIdBackImageModel::class, null,
            action, null, scope
        )
    }
}
