package app.presentment;

/**
 * Observer for status codes and received engagements.
 */
public interface EngagementObserver {
    void onStatus(int statusCode);
    void onEvent(DeviceEngagement event);
    Object dispatch(int _method, Object... args);
}
