/*
 * Builds parameters for a keystore key used for signing and verification with SHA-256 digests.
 * Optional user authentication is applied, and StrongBox backing is requested when the package
 * manager reports the StrongBox feature.
 */
package keystore;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import crypto.EncodedValue;

public final class StrongBoxKeySpecs {

  @NonNull
  public static KeyParams createStrongBoxSpec(@NonNull final Context c,
                                              boolean authenticationRequired,
                                              @NonNull final EncodedValue alias) throws Throwable {
    java.lang.String alias2 = alias.getValue();
    android.security.keystore.KeyGenParameterSpec.Builder builder = new android.security.keystore.KeyGenParameterSpec.Builder(
          alias2,
          android.security.keystore.KeyProperties.PURPOSE_SIGN |
            android.security.keystore.KeyProperties.PURPOSE_VERIFY)
      .setAlgorithmParameterSpec(new java.security.spec.ECGenParameterSpec(""))
      .setDigests(android.security.keystore.KeyProperties.DIGEST_SHA256);
    // Authentication is applied before the StrongBox check. That check calls PackageManager
    // directly instead of going through KeyGenBuilders.applyStrongBoxIfAvailable.
    builder = KeyGenBuilders.applyUserAuthentication(builder,
                                                                   authenticationRequired);
    if (c.getPackageManager()
      .hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)) {
      // Without the feature, the key keeps the default keystore backing.
      builder.setIsStrongBoxBacked(true);
    }
    android.security.keystore.KeyGenParameterSpec finalBuilder = builder.build();
    return new KeyParams("",
                         finalBuilder);
  }
}
