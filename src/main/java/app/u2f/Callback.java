package app.u2f;

// Callback held by the transport context
public interface Callback {
    /**
     * Takes no arguments and returns nothing, so completion carries no result.
     */
    public void onComplete();
}
