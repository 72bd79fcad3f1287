/*
 * Sets each TabLayout tab's label to the title PrivacyViews holds for the same position.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout

internal class PrivacyTabConfigurator(
    val privacyViews: PrivacyViews,
    val fragmentActivity: FragmentActivity
) {

    /**
     * A position past the last tab gets the first tab's title, because getTab falls back to index
     * 0.
     */
    fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = privacyViews.getTab(position).title
    }
}
