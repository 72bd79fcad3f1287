package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding adapters of the tab layout that the data-bound layouts call.
 */
public final class TabLayoutAdapters {
    private TabLayoutAdapters() {
    }

    /** Enables or disables the tab layout together with each of its tabs, so a disabled tab takes no tap. */
    public static void setEnabled(TabLayout tabLayout, boolean enabled) {
        tabLayout.setEnabled(enabled);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.view.setEnabled(enabled);
            }
        }
    }
}
