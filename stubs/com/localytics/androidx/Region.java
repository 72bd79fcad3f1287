// Stand-in for the Localytics analytics SDK's geofence region (not served by any registry).
package com.localytics.androidx;

public class Region {

    public enum Event { ENTER, EXIT }

    private final String uniqueId;

    protected Region(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
