/*
 * Loads items by launching DeleteItemLambda for the stored status as a coroutine.
 */
package inbox.items

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LoadItemsAction(val fragment: InboxItemsFragment, val status: Int) : () -> Unit {

    override fun invoke() {
        val adapter = fragment.adapter
        // The coroutine is tied to the adapter owner's lifecycle scope, so it is cancelled when
        // that lifecycle is destroyed.
        adapter.lifecycleOwner.lifecycleScope.launch(block = DeleteItemLambda(adapter, status))
    }
}
