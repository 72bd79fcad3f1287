/*
 * Shows a confirm dialog built with an item-loading action for the given number and an
 * adapter-notify action.
 */
package inbox.items

import app.inbox.ui.ConfirmDialogBuilder

class FilterDialogAction(val fragment: InboxItemsFragment) : (Int) -> Unit {

    override fun invoke(num: Int) {
        ConfirmDialogBuilder(fragment.requireContext(), LoadItemsAction(fragment, num), NotifyAdapterAction(fragment)).create().show()
    }
}
