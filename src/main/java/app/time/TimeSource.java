package app.time;

/**
 * The shown sources start from different origins, so compare readings from one source only.
 */
public interface TimeSource {
    /**
     * Returns the current time of this source in milliseconds.
     */
    long now();
}
