/*
 * Applies user-authentication parameters to a keystore spec builder: a device credential is
 * required, and a zero timeout means authentication on every use.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class BuilderAuthHelper {

    public static void applyAuthParameters(final KeyGenParameterSpec.Builder builder) {
        final int CREDENTIALS_TIMEOUT = 0;
        final int AUTH_FACTOR = KeyProperties.AUTH_DEVICE_CREDENTIAL;
        builder.setUserAuthenticationParameters(CREDENTIALS_TIMEOUT, AUTH_FACTOR);
    }
}
