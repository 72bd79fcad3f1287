/*
 * Holds a private key of any type, an elliptic-curve public key and the alias string taken from an
 * EncodedValue.
 */
package keystore;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.interfaces.ECPublicKey;

import androidx.annotation.NonNull;
import crypto.EncodedValue;

public final class KeyBundle {
  @NonNull public final PrivateKey privateKey;
  @NonNull public final ECPublicKey publicKey;
  @NonNull public final String alias;
  public KeyBundle(@NonNull final KeyPair keyPair,
                      @NonNull final EncodedValue alias) {
    // Only the public key is cast, so a non-EC public key fails here with ClassCastException while
    // the private key stays untyped.
    this(keyPair.getPrivate(),
         (ECPublicKey) keyPair.getPublic(),
         alias);
  }
  public KeyBundle(@NonNull final PrivateKey privateKey,
                      @NonNull final ECPublicKey publicKey,
                      @NonNull final EncodedValue alias) {
    this.privateKey = privateKey;
    this.publicKey = publicKey;
    this.alias = alias.getValue();
  }
}
