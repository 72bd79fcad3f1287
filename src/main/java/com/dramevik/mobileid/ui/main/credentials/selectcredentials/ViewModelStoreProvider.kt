/*
 * Returns, on each call, the ViewModelStore belonging to the owner produced by the given function
 * at that moment.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(val owner: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner().viewModelStore
}
