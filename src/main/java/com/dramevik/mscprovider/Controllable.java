/*
 * Declares start and stop plus an int-selected dispatch entry point.
 */
package com.dramevik.mscprovider;

public interface Controllable {
    void start();

    void stop();

    public Object dispatch(int x, Object... args);
}
