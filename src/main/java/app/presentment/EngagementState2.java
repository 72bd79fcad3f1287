/*
 * Abstract engagement state that keeps its HandoverSettings and produces transfer results for the
 * idle step, the final step and each message.
 */
package app.presentment;

public abstract class EngagementState2 {
    public final HandoverSettings session;

    public EngagementState2(HandoverSettings session) {
        this.session = session;
    }

    public abstract TransferResult createIdle();
    public abstract TransferResult createFinal();
    public abstract TransferResult createFor(NdefMessageHolder message);
    public abstract Object dispatch(int _method, Object... args);
}
