/*
 * Declares a start and stop pair for components with a running phase.
 */
package com.microblink.secured;

public interface Lifecycle {

    void start();

    void stop();
}
