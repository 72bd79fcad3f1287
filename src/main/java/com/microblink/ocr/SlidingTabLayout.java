/*
 * Shows a horizontally scrolling row of text tabs, one per ViewPager page, and keeps the current
 * page's tab highlighted and centred. setViewPager builds the tabs from the adapter's page titles
 * and registers an InternalPageListener. On each pager callback that listener updates the TabStrip
 * highlight, scrolls through scrollToTab, and then forwards the call to the listener given to
 * setOnPageChangeListener. Tapping a tab moves the pager to that tab's index.
 */
package com.microblink.ocr;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlidingTabLayout extends HorizontalScrollView {

    public final TabStrip tabStrip;
    public ViewPager viewPager;
    /**
     * Holds the last target passed to smoothScrollTo, so repeated callbacks for the same position
     * do not restart the scroll.
     */
    public int lastScrollX;
    public ViewPager.OnPageChangeListener pageChangeListener;
    private InternalPageListener internalPageListener;

    public SlidingTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public SlidingTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to this view's width when the tabs together are narrower than it.
        setFillViewport(true);

        tabStrip = new TabStrip(context);
        tabStrip.setBackgroundColor(0x00000000);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    // setters :

    public void setOnPageChangeListener(@NonNull ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setViewPager(@Nullable ViewPager viewPager) {
        // Removes the old tabs and the old pager's listener before rebinding, so repeated calls
        // neither duplicate tabs nor leave a previous pager driving this view.
        tabStrip.removeAllViews();

        if (this.viewPager != null && internalPageListener != null) {
            this.viewPager.removeOnPageChangeListener(internalPageListener);
        }
        internalPageListener = null;

        this.viewPager = viewPager;
        if (viewPager != null) {
            internalPageListener = new InternalPageListener();
            viewPager.addOnPageChangeListener(internalPageListener);
            PagerAdapter adapter = this.viewPager.getAdapter();

            TabClickListener tabClickListener = new TabClickListener();

            for (int i = 0; i < adapter.getCount(); i++) {
                final TextView tab = new TextView(getContext());
                tab.setBackgroundColor(0x00000000);
                tab.setGravity(Gravity.CENTER);
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                tab.setTextColor(0xFF888888);
                // Padding is given in dp and converted to pixels, which is 48 px horizontally and
                // 18 px vertically at density 2.0.
                int paddingH = (int) (24 * getResources().getDisplayMetrics().density);
                int paddingV = (int) (9 * getResources().getDisplayMetrics().density);
                tab.setPadding(paddingH, paddingV, paddingH, paddingV);
                // Reads the current width, so if this runs before layout the width is 0 and the
                // tabs get no minimum width.
                tab.setMinWidth(getWidth() / 3);
                tab.setText(adapter.getPageTitle(i));
                tab.setOnClickListener(tabClickListener);
                // Tab 0 starts white to match TabStrip's initial selectedPosition of 0.
                if (i == 0) {
                    tab.setTextColor(0xFFFFFFFF);
                }

                tabStrip.addView(tab);
            }
        }
    }

    // getters:

    @Nullable
    public ViewPager getViewPager() {
        return viewPager;
    }

    // ops:

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // If the tabs have not been measured yet, scrollToTab returns without scrolling.
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final ViewGroup strip = tabStrip;
        final int tabStripChildCount = strip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        final View selectedChild = strip.getChildAt(tabIndex);
        if (selectedChild == null || selectedChild.getMeasuredWidth() == 0) {
            return;
        }

        // Centres the tab by taking its left edge plus the offset, subtracting half this view's
        // width and adding half the tab's width. A tab at left 300, 200 wide, in a 600-wide view
        // gives 300 − 300 + 100 = 100.
        int scrollAmountX = selectedChild.getLeft() + positionOffset;

        final int selectedWidth = selectedChild.getWidth();
        scrollAmountX -= getWidth() / 2;
        scrollAmountX += selectedWidth / 2;

        if (scrollAmountX != lastScrollX) {
            smoothScrollTo(scrollAmountX, 0);
            lastScrollX = scrollAmountX;
        }
    }

    public final class InternalPageListener implements ViewPager.OnPageChangeListener {
        /**
         * Holds the last scroll state the pager reported; onPageSelected reads it.
         */
        public int scrollState;

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            final int tabStripChildCount = tabStrip.getChildCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            tabStrip.setSelectedTab(position);

            View selectedTitle = tabStrip.getChildAt(position);
            int extraOffset = (selectedTitle == null) ? 0 : selectedTitle.getWidth();

            View nextTitle = tabStrip.getChildAt(position + 1);
            extraOffset += (nextTitle == null) ? 0 : nextTitle.getWidth();

            // Going from one tab's centre to the next covers half of each tab's width, so the
            // fraction scales half their summed width. Widths 200 and 300 at fraction 0.5 give
            // 125. The last tab has no next child, so only its own width counts.
            int positionOffsetPixels_ = (int) (positionOffset * (extraOffset * 0.5f));

            scrollToTab(position, positionOffsetPixels_);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public final void onPageSelected(int position) {
            // While the pager is dragging or settling, onPageScrolled already moves the highlight
            // and the scroll, so this acts only when the pager is idle.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.setSelectedTab(position);
                scrollToTab(position, 0);
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    public final class TabClickListener implements OnClickListener {

        @Override
        public final void onClick(View v) {
            // Finds the clicked tab's index in the strip; the pager's callbacks that follow then
            // update the highlight and the scroll.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v.equals(tabStrip.getChildAt(i))) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
