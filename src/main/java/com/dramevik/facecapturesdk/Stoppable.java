/*
 * Declares a paired start and stop operation for components that have a running phase.
 */
package com.dramevik.facecapturesdk;

public interface Stoppable {

    void start();

    void stop();
}
