package selection;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab layout's two-way binding of the selected tab: a data-bound layout adds a [Listener] to its
 * TabLayout, and each tab selection is written back to the bound value through its inverse listener.
 */
public final class TabSelectionAdapters {
    private TabSelectionAdapters() {
    }

    public static final class Listener implements TabLayout.OnTabSelectedListener {
        private final InverseBindingListener changed;

        public Listener(InverseBindingListener changed) {
            this.changed = changed;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            changed.onChange();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
