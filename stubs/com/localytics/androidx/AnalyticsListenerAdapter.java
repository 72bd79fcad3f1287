// Stand-in for the Localytics analytics SDK (not served by any registry): the session listener.
package com.localytics.androidx;

public class AnalyticsListenerAdapter {

    public void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {
    }
}
