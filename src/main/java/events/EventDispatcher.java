/*
 * Forwards each published event to every registered listener, synchronously and in list order.
 */
package events;

import java.util.ArrayList;

import app.event.Event2;
import androidx.annotation.NonNull;

public final class EventDispatcher {

    public final ArrayList<FeedbackController> listeners = new ArrayList<>();

    /**
     * A listener that throws stops delivery to the listeners after it.
     */
    public final void publish(@NonNull Event2 event) {
        for (FeedbackEventHandler listener : listeners) {
            listener.onEvent(event);
        }
    }
}
