package com.dramevik.mobileid.ui.main.credentials.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Helper lambda to resolve the [ViewModelStore] of the given owner.
 */
class FragmentStoreLambda(private val owner: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    /**
     * @return the [ViewModelStore] of the owner.
     */
    override fun invoke() = owner().viewModelStore
}
