package registration;

import org.jetbrains.annotations.NotNull;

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
    }
}
