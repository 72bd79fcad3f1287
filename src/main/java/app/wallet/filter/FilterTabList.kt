/*
 * Builds the inbox filter tabs with localized titles: all, messages, then requests. The list order
 * is the pager position, and the first tab is the default.
 */
package app.wallet.filter

import com.dortavan.eid.R

import app.navigation6.ResourcesProvider

class FilterTabList(resourcesProvider: ResourcesProvider) {
    val defaultTab = FilterTab(resourcesProvider.getString(R.string.inbox_title_all), InboxFilterType.ALL)
    val tabs = listOf(
        defaultTab,
        FilterTab(resourcesProvider.getString(R.string.messages), InboxFilterType.MESSAGES),
        FilterTab(resourcesProvider.getString(R.string.requests), InboxFilterType.REQUESTS)
    )
    val count: Int = tabs.count()
    fun getTab(position: Int) = tabs[position]
}
