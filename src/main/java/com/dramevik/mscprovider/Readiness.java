package com.dramevik.mscprovider;

/**
 * Exposes an isReady check and an int-selected dispatch entry point.
 */
public interface Readiness {
    boolean isReady();

    public Object dispatch(int x, Object... args);
}
