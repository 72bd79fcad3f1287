package registration;

/**
 * Result with no content of the LIVENESS_SESSION_CREATION step: the enrollment asks the server
 * for a liveness session next (UiEnrollment.getLivenessSession).
 */
public final class EmptyState extends BaseResult {
    public EmptyState() {
        super(0);
    }
}
