package com.dramevik.mscprovider;

/**
 * Contract for a service that can be started, stopped and destroyed, plus a keyed dispatch entry
 * point.
 */
public interface ServiceLifecycle {
    void destroy();
    void start();
    void stop();

    public Object dispatch(int key, Object... args);
}
