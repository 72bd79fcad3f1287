/*
 * Calls notifyDataSetChanged on the fragment adapter's inner adapter, so all shown data is
 * rebound.
 */
package inbox.items

class NotifyAdapterAction(val fragment: InboxItemsFragment) : () -> Unit {

    override fun invoke() {
        fragment.adapter.adapter.notifyDataSetChanged()
    }
}
