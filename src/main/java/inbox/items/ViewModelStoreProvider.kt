/*
 * Gets the ViewModelStore lazily, calling the owner supplier on every invoke rather than once.
 */
package inbox.items

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val storeOwner: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return storeOwner().viewModelStore
    }
}
