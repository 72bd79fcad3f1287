package app.wallet.filter

import android.os.Bundle
import inbox.items.InboxItemsFragment

class FilterTab(
    val title: String,
    val filterType: InboxFilterType
) {
    /**
     * Built once with the tab, so the same fragment instance is reused for this tab and carries
     * its filter type as an argument.
     */
    val fragment = InboxItemsFragment().apply {
        arguments = Bundle().apply { putSerializable("filterType", filterType) }
    }
}
