package morpho.urt.msc.models;

/**
 * Callback used, among others, to pass the torch on/off status
 * to the Java code
 */
public interface MSCCallback {
    /**
     * Takes no arguments, so the receiver reads any status it needs from elsewhere.
     */
    void Callback();

    /** The numbered member switch that the implementers route their calls through. */
    default Object dispatch(int i, Object... args) {
        return null;
    }

    /** The same switch under the name that some implementers override; it hands on to dispatch. */
    default Object uJ(int i, Object... args) {
        return dispatch(i, args);
    }
}
