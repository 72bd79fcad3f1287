/*
 * Lazily resolves the request view model through Koin. Each call asks the supplier for the owner,
 * then builds a Koin-backed factory for InboxItemRequestViewModel with the stored qualifier,
 * parameters and scope. It takes the instance from a ViewModelProvider on that owner.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [InboxItemRequestViewModel] from the store of the owner supplied by [storeOwner].
 */
public class ViewModelFactory(
    public val storeOwner: () -> ViewModelStoreOwner,
    public val qualifier: Qualifier?,
    public val parameters: ParametersDefinition?,
    public val thisViewModel: Scope
) : Lambda<InboxItemRequestViewModel>(0), () -> InboxItemRequestViewModel {

    override fun invoke(): InboxItemRequestViewModel {
        val owner = storeOwner()
        // ViewModelProvider caches per owner, so repeated calls on the same owner return the
        // existing instance.
        return ViewModelProvider(owner, getViewModelFactory(owner, InboxItemRequestViewModel::class, this.qualifier, this.parameters, null, this.thisViewModel))[InboxItemRequestViewModel::class.java]
    }
}
