// Stand-in for the Localytics analytics SDK's manager (not served by any registry): it keeps the last
// location and the referrer in memory and sends nothing.
package com.localytics.androidx;

import android.location.Location;

public final class LocalyticsManager {

    private static final LocalyticsManager INSTANCE = new LocalyticsManager();

    private Location location;
    private String referrerId;

    public static LocalyticsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setLocation(Location location) {
        this.location = location;
    }

    public synchronized void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }
}
