/*
 * Abstract unchecked exception for a missing key. The EncodedValue constructor builds a message
 * that embeds the alias value, then delegates to the String constructor.
 */
package keystore;


import androidx.annotation.NonNull;
import crypto.EncodedValue;

/**
 * Generic key not found exception.
 */
public abstract class KeyNotFoundException extends RuntimeException {

  public KeyNotFoundException(@NonNull final EncodedValue encodedValue) {
    this("Key not found! [alias = " +
      encodedValue.getValue() +
      "]");
  }

  public KeyNotFoundException(@NonNull final java.lang.String message) {
    super(message);
  }
}
