package registration;

import authorization.AuthorizationSession;

@m0.s_2(parameters = 0)
public final class SessionState {
    @tp.l_2
    public final AuthorizationSession session;
    @tp.l_2
    public final EnrollmentResultReporter policy;
    @tp.l_2
    public final StorageHolder storage;
    /**
     * Left at zero by the constructor; callers set it later.
     */
    public long timestamp;

    public SessionState(@tp.l_2 AuthorizationSession session, @tp.l_2 StorageHolder storage,
            @tp.l_2 EnrollmentResultReporter policy) {
        this.session = session;
        this.storage = storage;
        this.policy = policy;
    }
}
