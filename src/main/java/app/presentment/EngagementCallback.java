/*
 * Receives integer status updates and exposes the selector-based dispatch used across these types.
 */
package app.presentment;

public interface EngagementCallback {
    void onStatus(int status);
    Object dispatch(int _method, Object... args);
}
