/*
 * Returns the ViewModelStore of whatever owner the supplied function yields, looked up anew each
 * time it is invoked.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(val owner: () -> ViewModelStoreOwner) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner().viewModelStore
}
