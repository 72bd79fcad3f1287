package app.wallet.filter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Tab count and order come from the given FilterTabList.
 */
class FilterPagerAdapter(private val views: FilterTabList, fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = views.count
    /**
     * Returns a new fragment for the tab at this position.
     */
    override fun createFragment(position: Int): Fragment = views.getTab(position).fragment
}
