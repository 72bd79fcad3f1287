// Stand-in for the Localytics analytics SDK's circular geofence region (not served by any registry).
package com.localytics.androidx;

public class CircularRegion extends Region {

    private CircularRegion(String uniqueId) {
        super(uniqueId);
    }

    public static class Builder {
        private String uniqueId;

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CircularRegion build() {
            return new CircularRegion(uniqueId);
        }
    }
}
