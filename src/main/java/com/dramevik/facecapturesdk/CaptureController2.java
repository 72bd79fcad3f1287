/*
 * Declares the lifecycle a capture controller exposes: starting, cancelling and destroying it.
 */
package com.dramevik.facecapturesdk;

public interface CaptureController2 {

    void start();

    void cancel();

    void destroy();
}
