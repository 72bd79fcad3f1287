/*
 * Observable boolean holder that starts at false and logs each newly assigned value under the
 * NetworkMonitor tag after every set.
 */
package com.dramevik.mscprovider;

import app.log2.AndroidLogger;

public final class NetworkStateProperty extends kotlin.properties.ObservableProperty {
    public NetworkStateProperty() {
        super(false);
    }

    @Override // kotlin.properties.ObservableProperty
    public final void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        AndroidLogger.INSTANCE.i("NetworkMonitor", String.valueOf(newValue));
    }
}
