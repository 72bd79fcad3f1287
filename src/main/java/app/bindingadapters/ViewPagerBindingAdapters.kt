/*
 * Holds data-binding adapters that select a ViewPager page and keep a TabLayout in step with the
 * pager.
 */
package app.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

@Suppress("UNUSED")
object ViewPagerBindingAdapters {
    @BindingAdapter("currentItem")
    @JvmStatic
    fun ViewPager.setCurrentItem(index: Int) {
        // Skipping an index that is already selected avoids a redundant page change; false turns
        // off the scroll animation.
        if (currentItem != index) {
            setCurrentItem(index, false)
        }
    }

    @BindingAdapter("setUpWithViewpager")
    @JvmStatic
    fun TabLayout.setUpWithViewPager(viewPager: ViewPager) {
        // The listener is added on every call, so binding this twice registers two listeners.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(this))
    }
}
