package registration;

import androidx.annotation.NonNull;

import attribute.model.SignedTree;
import credentials.IssuancePackageDecryption;
import issuance.api.IssuancePackage;
import issuance.api.TimedIssuancePackage;
import app.keys.AndroidKeyPair;
import app.keys.EcKeyPair;

public final class EnrollmentDependencies {
    @NonNull
    public final EcKeyPair captureSource;
    @NonNull
    public final AndroidKeyPair captureConfig;
    @NonNull
    public final String sessionId;
    @NonNull
    public final IssuancePackage imageProcessor;
    @NonNull
    public final TimedIssuancePackage faceProcessor;
    @NonNull
    public final IssuancePackageDecryption analyticsTracker;
    @NonNull
    public final SignedTree errorReporter;

    public EnrollmentDependencies(
            @NonNull EcKeyPair captureSource,
            @NonNull  AndroidKeyPair captureConfig,
            @NonNull  String sessionId,
            @NonNull  IssuancePackage imageProcessor,
            @NonNull  TimedIssuancePackage faceProcessor,
            @NonNull  IssuancePackageDecryption analyticsTracker,
            @NonNull  SignedTree errorReporter
    ) {
        this.captureSource = captureSource;
        this.captureConfig = captureConfig;
        this.sessionId = sessionId;
        this.imageProcessor = imageProcessor;
        this.faceProcessor = faceProcessor;
        this.analyticsTracker = analyticsTracker;
        this.errorReporter = errorReporter;
    }
}
