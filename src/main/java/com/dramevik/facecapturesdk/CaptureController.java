package com.dramevik.facecapturesdk;

/**
 * Capture controller class that can be used to control running capture session.
 */
public interface CaptureController {
    /**
     * Start the capture process
     */
    void start();

    /**
     * Cancel session
     */
    void cancel();

    /**
     * destroy the current capture controller instance
     */
    void destroy();
}
