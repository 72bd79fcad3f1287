package com.dramevik.mscprovider;

import app.log2.AndroidLogger2;

public final class NetworkStateProperty extends kotlin.properties.c_2 {
    public NetworkStateProperty() {
        super(false);
    }

    @Override // kotlin.properties.c_2
    public final void f(rk.o_2 property, Object oldValue, Object newValue) {
        AndroidLogger2.INSTANCE.info("NetworkMonitor", String.valueOf(newValue));
    }
}
