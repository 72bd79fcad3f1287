package com.dramevik.mscprovider;

/**
 * Declares start, stop and destroy plus an int-selected dispatch method.
 */
public interface Lifecycle {
    void start();

    void stop();

    void destroy();

    public Object dispatch(int x, Object... args);
}
