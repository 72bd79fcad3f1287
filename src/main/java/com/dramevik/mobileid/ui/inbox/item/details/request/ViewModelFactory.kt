package com.dramevik.mobileid.ui.inbox.item.details.request

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import qualifier.Qualifier
import scope.Scope
import viewmodel.ViewModelResolver

/**
 * Resolves the [InboxItemRequestViewModel] from the store of the owner supplied by [storeOwner].
 */
public class ViewModelFactory(
    public val storeOwner: () -> ViewModelStoreOwner,
    public val qualifier: Qualifier?,
    public val parameters: (() -> Any)?,
    public val thisViewModel: Scope
) : Lambda<InboxItemRequestViewModel>(0), () -> InboxItemRequestViewModel {

    /**
     * The owner is fetched on every call rather than captured up front, so the owner current at
     * resolution time supplies the store; the null argument is passed through unchanged.
     */
    override fun invoke(): InboxItemRequestViewModel {
        return ViewModelResolver.getViewModel(storeOwner(), InboxItemRequestViewModel::class, this.qualifier, this.parameters, null, this.thisViewModel)
    }
}
