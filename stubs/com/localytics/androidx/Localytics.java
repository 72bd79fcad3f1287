// Stand-in for the Localytics analytics SDK (an analytics service, not served by any registry).
// It sends nothing: it keeps the options, dimensions, customer and tagged events in memory, and
// opens one session on the first tag after autoIntegrate, telling the listener it is the first.
package com.localytics.androidx;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Localytics {

    private static final Map<String, Object> options = new HashMap<>();
    private static final Map<Integer, String> dimensions = new HashMap<>();
    private static final List<String> events = new ArrayList<>();
    private static AnalyticsListenerAdapter listener;
    private static Application application;
    private static Customer customer;
    private static boolean sessionOpen;

    private Localytics() {
    }

    public static synchronized void setOption(String key, Object value) {
        options.put(key, value);
    }

    public static synchronized void autoIntegrate(Application app) {
        application = app;
    }

    public static synchronized void setAnalyticsListener(AnalyticsListenerAdapter analyticsListener) {
        listener = analyticsListener;
    }

    public static synchronized void tagCustomerLoggedIn(Customer loggedIn, String method, Map<String, String> attributes) {
        customer = loggedIn;
        events.add("Customer Logged In" + (method == null ? "" : ":" + method));
    }

    public static synchronized void setCustomDimension(int index, String value) {
        dimensions.put(index, value);
    }

    public static void tagScreen(String screenName) {
        openSession();
        synchronized (Localytics.class) {
            events.add("screen:" + screenName);
        }
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
        openSession();
        synchronized (Localytics.class) {
            events.add(attributes == null || attributes.isEmpty() ? eventName : eventName + attributes);
        }
    }

    /** Whether the device runs at least the given API level. */
    public static boolean testOSSupport(int minimumApiLevel) {
        return android.os.Build.VERSION.SDK_INT >= minimumApiLevel;
    }

    public static synchronized void integrate(android.content.Context context) {
        if (application == null && context.getApplicationContext() instanceof Application) {
            application = (Application) context.getApplicationContext();
        }
    }

    public static synchronized void triggerRegions(List<Region> regions, Region.Event event, android.location.Location location) {
        for (Region region : regions) {
            events.add("region:" + event + ":" + region.getUniqueId());
        }
    }

    private static void openSession() {
        AnalyticsListenerAdapter toNotify;
        synchronized (Localytics.class) {
            if (sessionOpen || application == null) return;
            sessionOpen = true;
            toNotify = listener;
        }
        if (toNotify != null) toNotify.localyticsSessionWillOpen(true, false, false);
    }
}
