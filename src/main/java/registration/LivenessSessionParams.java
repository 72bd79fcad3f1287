package registration;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class LivenessSessionParams {
    @org.jetbrains.annotations.NotNull
    public final RemoteLivenessType livenessType;
    @org.jetbrains.annotations.NotNull
    public final RemoteSecurityLevel securityLevel;
    @org.jetbrains.annotations.NotNull
    public final String challengeCount;

    public LivenessSessionParams(@org.jetbrains.annotations.NotNull RemoteLivenessType livenessType, @org.jetbrains.annotations.NotNull RemoteSecurityLevel securityLevel, @org.jetbrains.annotations.NotNull String challengeCount) {
        this.livenessType = livenessType;
        this.securityLevel = securityLevel;
        this.challengeCount = challengeCount;
    }
}
