/*
 * Supplies tab labels to a TabLayoutMediator by sending each call through one keyed dispatch
 * method. onConfigureTab packs the tab and its position into an argument array. The branch for
 * remainder 6957 looks up that position in the fragment's pager adapter and sets the tab text to
 * that tab's title. Any other remainder leaves the tab unchanged and returns null.
 */
package app.inbox;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dramevik.mobileid.ui.inbox.InboxFragment;

import app.loader.RandomSource3;

public final class InboxTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final InboxFragment fragment;

    public InboxTabConfigurator(InboxFragment inboxFragment) {
        this.fragment = inboxFragment;
    }

    // Picks the branch from the remainder of the call key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 6957:
                {
                    TabLayout.Tab tab = (TabLayout.Tab) objArr[0];
                    tab.setText(this.fragment.pagerAdapter.getTab(((Integer) objArr[1]).intValue()).getTitle());
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        dispatch(511803, tab, Integer.valueOf(i));
    }

    public Object uJ(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
