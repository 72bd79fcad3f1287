package app.presentment;

/**
 * Observer for status codes and received engagements.
 */
public interface EngagementObserver {
    void onStatus(int statusCode);
    void onEvent(DeviceEngagement event);
    /** Runs the operation selected by _method; an implementation without one answers null. */
    default Object dispatch(int _method, Object... args) {
        return null;
    }
}
