// Stand-in for the Localytics analytics SDK's location logger (not served by any registry).
package com.localytics.androidx;

public class LocationLogger extends Logger {

    private static final LocationLogger INSTANCE = new LocationLogger();

    public static LocationLogger get(LocalyticsManager manager) {
        return INSTANCE;
    }
}
