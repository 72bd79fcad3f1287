package app.presentment;

/**
 * Checked error carrying a numeric code and a non-null reason.
 */
public abstract class EngagementError extends Exception {
    public final int code;
    @tp.l_2
    public final String reason;

    public EngagementError(int code, @tp.l_2 String reason) {
        super(reason);
        this.code = code;
        this.reason = reason;
    }
}
