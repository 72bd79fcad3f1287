package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Contract for emitting capture events.
 */
public interface EventSource {
    /**
     * Returns the channel that capture events are received from.
     */
    @NonNull
    ReceiveChannel<MovementEvent> events();

    /** The numbered member switch of the implementers that have one. */
    default Object dispatch(int flags, Object... extras) {
        return null;
    }
}
