/*
 * Holds an AuthorizationSession with its SessionTracker and EnrollmentResultAnalytics, all fixed
 * at construction. It also holds a mutable timestamp that starts at 0 and that any holder may
 * overwrite.
 */
package registration;

import authorization.AuthorizationSession;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class SessionState {
    @org.jetbrains.annotations.NotNull
    public final AuthorizationSession session;
    @org.jetbrains.annotations.NotNull
    public final EnrollmentResultAnalytics policy;
    @org.jetbrains.annotations.NotNull
    public final SessionTracker storage;
    public long timestamp;

    public SessionState(@org.jetbrains.annotations.NotNull AuthorizationSession session, @org.jetbrains.annotations.NotNull SessionTracker storage,
            @org.jetbrains.annotations.NotNull EnrollmentResultAnalytics policy) {
        this.session = session;
        this.storage = storage;
        this.policy = policy;
    }
}
