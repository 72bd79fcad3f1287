package com.dramevik.mobileid.ui.main.credentials.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Lambda to extract the [ViewModelStore] from the [owner].
 */
class ViewModelStoreLambda(private val owner: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    /**
     * @return the [ViewModelStore] of the owner.
     */
    override fun invoke() = owner().viewModelStore
}
