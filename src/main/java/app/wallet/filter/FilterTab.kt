package app.wallet.filter

import android.os.Bundle
import inbox.items.InboxItemsFragment

class FilterTab(
    val title: String,
    val filterType: InboxFilterType
) {
    /**
     * Built anew on each read, as the pager needs a new fragment each time it asks; it carries
     * its filter type as an argument.
     */
    val fragment get() = InboxItemsFragment().apply {
        arguments = Bundle().apply { putSerializable("filterType", filterType) }
    }
}
