/*
 * Supplies a ViewModelStore on demand by calling the owner function and reading that owner's store
 * on each invocation.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentViewModelStoreProvider(val owner: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner().viewModelStore
}
