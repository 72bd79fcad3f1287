package app.events;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

/**
 * Callbacks for events; the event string passed in must not be null.
 */
@Keep
public interface EventListener {
    void onEvent(@NonNull String event);
    // Generic call taking a message code and its arguments; returns the handler's result.
    Object dispatch(int message, Object... args);
}
