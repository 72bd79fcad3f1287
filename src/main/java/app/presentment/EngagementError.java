/*
 * Abstract checked exception carrying a numeric code and a non-null reason; the reason also
 * becomes the exception message.
 */
package app.presentment;

public abstract class EngagementError extends Exception {
    public final int code;
    @org.jetbrains.annotations.NotNull
    public final String reason;

    public EngagementError(int code, @org.jetbrains.annotations.NotNull String reason) {
        super(reason);
        this.code = code;
        this.reason = reason;
    }
}
