package keystore;


import androidx.annotation.NonNull;
import app.result.EncodingUtilsKt;

/**
 * Joins an alias with an encoded form of the provided bytes.
 */
public final class AliasHasher {

  @NonNull private final String alias;

  public AliasHasher(@NonNull final String alias) {
    this.alias = alias;
  }


  @NonNull
  public String hashAlias(@NonNull final byte[] value) {
    String alias2 = alias;
    return alias2 + "_" + EncodingUtilsKt.bytesToString(value);
  }

}
