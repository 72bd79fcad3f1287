package com.dramevik.mobileid.ui.main.credentials.details.render

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The document pager's tabs mark its pages; no file names a text for them, so they stay as they are made. */
class AcceptedDocumentsContract(pager: ViewPager2) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
