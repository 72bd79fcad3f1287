package com.dramevik.mobileid.ui.main.credentials.details.render

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The document pager's tabs mark its pages: each tab is described as its page of the pager's count. */
class AcceptedDocumentsContract(private val pager: ViewPager2) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.contentDescription = "${position + 1}/${pager.adapter?.itemCount ?: 0}"
    }
}
