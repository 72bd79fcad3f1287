/*
 * Hands out the view model store of whichever owner the supplier returns, calling the supplier
 * again on every invocation.
 */
package com.dramevik.mobileid.ui.inbox.item.details.request

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class ViewModelStoreProvider(
    public val storeOwner: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return storeOwner().viewModelStore
    }
}
