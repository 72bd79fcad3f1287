/*
 * Models a source with two implementations: WrappedProviderSource carries one EnrollmentPayload,
 * and DefaultProviderSource carries nothing. Callers can test the type rather than pass null to
 * mean "default".
 */
package credentials2;

import app.issuance.EnrollmentPayload;

import org.jetbrains.annotations.NotNull;

/**
 * Either the default source or one wrapping an enrollment payload.
 */
public interface ProviderSource {

    final class WrappedProviderSource implements ProviderSource {

        @NotNull
        public final EnrollmentPayload provider;

        public WrappedProviderSource(@NotNull EnrollmentPayload provider) {
            this.provider = provider;
        }

    }

    final class DefaultProviderSource implements ProviderSource {
        /**
         * A single shared instance, because the default source holds no state.
         */
        @NotNull
        public static final DefaultProviderSource INSTANCE = new DefaultProviderSource();
    }

}
