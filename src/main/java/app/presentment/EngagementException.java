/*
 * Abstract checked exception with a numeric code and a reason; the reason is also passed as the
 * message.
 */
package app.presentment;

public abstract class EngagementException extends Exception {
    public final int code;
    public final String reason;

    public EngagementException(int code, String reason) {
        super(reason);
        this.code = code;
        this.reason = reason;
    }
}
