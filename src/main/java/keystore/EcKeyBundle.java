/*
 * Holds an elliptic-curve key pair together with its alias, kept as the plain string from the
 * EncodedValue.
 */
package keystore;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import androidx.annotation.NonNull;
import crypto.EncodedValue;

/**
 * A data class holding key generation outputs.
 */
public final class EcKeyBundle {

  @NonNull public final ECPrivateKey privateKey;

  @NonNull public final ECPublicKey publicKey;

  @NonNull public final String alias;

  public EcKeyBundle(@NonNull final KeyPair keyPair,
                     @NonNull final EncodedValue alias) {
    // These casts throw ClassCastException for a non-EC key pair, so only elliptic-curve pairs can
    // be bundled.
    this((ECPrivateKey) keyPair.getPrivate(),
         (ECPublicKey) keyPair.getPublic(),
         alias);
  }

  public EcKeyBundle(@NonNull final ECPrivateKey privateKey,
                     @NonNull final ECPublicKey publicKey,
                     @NonNull final EncodedValue alias) {
    this.privateKey = privateKey;
    this.publicKey = publicKey;
    // Only the string from getValue() is kept, not the EncodedValue itself.
    this.alias = alias.getValue();
  }
}
