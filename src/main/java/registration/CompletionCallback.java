package registration;

/**
 * Called once work finishes; it takes no result.
 */
public interface CompletionCallback {

    public abstract void onComplete();

}
