/*
 * Callbacks for engagement readiness, incoming handover data paired with its device engagement,
 * status codes and success.
 */
package app.presentment;

public interface EngagementListener3 {
    void onReady();
    void onData(HandoverMessages payload, DeviceEngagement engagement);
    void onStatus(int status);
    void onSuccess();
    Object dispatch(int _method, Object... args);
}
