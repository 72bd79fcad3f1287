/*
 * Gives ViewPager2 the privacy tab fragments, building a new one from PrivacyViews for each
 * position it requests.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class PrivacyPagerAdapter(
    private val privacyViews: PrivacyViews,
    fragment: FragmentActivity
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = TABS_COUNT

    override fun createFragment(position: Int): Fragment {
        return privacyViews.getTab(position).fragment.invoke()
    }

    private companion object {
        /**
         * Set to 2, the number of tabs PrivacyViews defines.
         */
        const val TABS_COUNT = 2
    }
}
