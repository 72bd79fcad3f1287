package credentials2;

import app.issuance.EnrollmentPayload;

import tp.l_2;

/**
 * Either the default source or one wrapping an enrollment payload.
 */
public interface ProviderSource {

    final class WrappedProviderSource implements ProviderSource {

        @l_2
        public final EnrollmentPayload provider;

        public WrappedProviderSource(@l_2 EnrollmentPayload provider) {
            this.provider = provider;
        }

    }

    final class DefaultProviderSource implements ProviderSource {
        @l_2
        public static final DefaultProviderSource INSTANCE = new DefaultProviderSource();
    }

}
