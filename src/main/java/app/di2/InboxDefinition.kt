/*
 * Koin definition that creates an InboxFilterStatusViewModel from three dependencies, each
 * resolved by class in the requesting scope.
 */
package app.di2

import androidx.lifecycle.SavedStateHandle
import app.navigation6.ResourcesProvider
import inbox.filter.InboxFilterStatusViewModel
import midsdk.CertificateStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InboxDefinition : Function2<Scope, ParametersHolder, InboxFilterStatusViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): InboxFilterStatusViewModel {
        // Unqualified lookups run in argument order; the CertificateStore fills midSdkEvents, and
        // any missing binding throws before construction.
        return InboxFilterStatusViewModel(
          savedStateHandle = (scope.get(SavedStateHandle::class, null, null)),
          resourcesProvider = (scope.get(ResourcesProvider::class, null, null)),
          midSdkEvents = (scope.get(CertificateStore::class, null, null)),
        )
    }
}
