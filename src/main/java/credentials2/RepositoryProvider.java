/*
 * Marker interface with a stateless singleton implementation and a factory variant holding an
 * enrollment payload and a device certificate. Neither declares any behaviour here; the factory
 * only stores the two references its constructor receives.
 */
package credentials2;

import app.issuance.EnrollmentPayload;

import security.jwt.DeviceCertificate;

import org.jetbrains.annotations.NotNull;

public interface RepositoryProvider {

    final class DefaultRepositoryProvider implements RepositoryProvider {
        @NotNull
        public static final DefaultRepositoryProvider INSTANCE = new DefaultRepositoryProvider();
    }

    public static final class RepositoryFactory implements RepositoryProvider {
        @NotNull
        public final EnrollmentPayload enrollmentPayload;
        @NotNull
        public final DeviceCertificate deviceCertificate;

        public RepositoryFactory(@NotNull EnrollmentPayload enrollmentPayload, @NotNull DeviceCertificate deviceCertificate) {
            this.enrollmentPayload = enrollmentPayload;
            this.deviceCertificate = deviceCertificate;
        }
    }
}
