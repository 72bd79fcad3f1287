/*
 * Opens the details screen for the item named by the given string, using the fragment's activity
 * launcher.
 */
package inbox.items

import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsActivity

class OpenItemDetailsAction(val fragment: InboxItemsFragment) : (String) -> Unit {

    override fun invoke(str: String) {
        // Reads the logger; no message is written.
        fragment.log
        val intent = InboxItemDetailsActivity.createIntent(fragment.requireContext(), str)
        // The null second argument means no launch options are passed.
        fragment.activityLauncher.launch(intent, null)
    }
}
