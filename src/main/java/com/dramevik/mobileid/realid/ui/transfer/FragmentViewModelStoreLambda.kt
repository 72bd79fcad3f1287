/*
 * Returns the ViewModelStore of whatever owner the supplier yields, calling the supplier anew on
 * every invoke rather than caching the owner or store.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelStoreLambda(
    val storeOwner: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = storeOwner().viewModelStore
}
