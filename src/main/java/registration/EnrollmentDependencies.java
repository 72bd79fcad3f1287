package registration;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.NonNull;

import attribute.model.SignedTree;
import credentials.IssuancePackageDecryption;
import issuance.api.IssuancePackage;
import issuance.api.TimedIssuancePackage;
import app.keys.AndroidKeyPair;
import app.keys.EcKeyPair;

/**
 * Holds the four collaborators that enrollment needs, all required non-null.
 */
public final class EnrollmentDependencies {
    @NotNull
    public final ScanSessionFactory session;
    @NotNull
    public final ServiceBundle provider;
    @NotNull
    public final BusinessProcessTracker repository;
    @NotNull
    public final BiometricsConfigStore config;

    public EnrollmentDependencies(@NotNull ScanSessionFactory session, @NotNull ServiceBundle provider, @NotNull BusinessProcessTracker repository, @NotNull BiometricsConfigStore config) {
        super();
        this.session = session;
        this.provider = provider;
        this.repository = repository;
        this.config = config;
        this.captureSource = null;
        this.captureConfig = null;
        this.sessionId = null;
        this.imageProcessor = null;
        this.faceProcessor = null;
        this.analyticsTracker = null;
        this.errorReporter = null;
    }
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
        this.session = null;
        this.provider = null;
        this.repository = null;
        this.config = null;
    }
}
