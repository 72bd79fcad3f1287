/*
 * Supplies a ViewModelStore lazily: each invoke calls the given action again and returns the store
 * of whichever owner it yields.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RealIDTwoProofsCompleteDataFragmentViewModelStoreSupplier(
    private val action: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return action.invoke().viewModelStore
    }
}
