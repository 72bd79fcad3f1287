package registration;

import license.LicenseActivator;
import org.jetbrains.annotations.NotNull;

/**
 * Groups the license activator, secure channel and submission factory.
 */
public final class ServiceBundle {
    @NotNull
    public final LicenseActivator client;
    @NotNull
    public final SecureChannel settings;
    @NotNull
    public final IssuanceBundleSubmission.Factory handler;

    public ServiceBundle(@NotNull LicenseActivator client, @NotNull SecureChannel settings, @NotNull IssuanceBundleSubmission.Factory handler) {
        super();
        this.client = client;
        this.settings = settings;
        this.handler = handler;
    }
}
