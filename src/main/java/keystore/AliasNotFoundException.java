package keystore;

import androidx.annotation.NonNull;
import crypto.EncodedValue;

/**
 * Throw if key was not found with given {@code alias}.
 */
public final class AliasNotFoundException extends KeyNotFoundException {

  public AliasNotFoundException(@NonNull final EncodedValue encodedValue) {
    super(encodedValue);
  }
}
