/*
 * Immutable pair of a key algorithm name and the parameter spec used to generate the key, as
 * returned by the spec factories.
 */
package keystore;

import java.security.spec.AlgorithmParameterSpec;

import androidx.annotation.NonNull;

public final class KeyParams {
  @NonNull public final String algorithm;
  @NonNull public final AlgorithmParameterSpec spec;

  public KeyParams(@NonNull final String algorithm,
                      @NonNull final AlgorithmParameterSpec spec) {
    this.algorithm = algorithm;
    this.spec = spec;
  }
}
