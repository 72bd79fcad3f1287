/*
 * Pairs a SecretKey with its salt bytes; getSalt returns the very array passed to the constructor,
 * not a copy.
 */
package com.dramevik.aamva.bccryptor;

import javax.crypto.SecretKey;

public class BCPasswordKey
{
  public final SecretKey key;
  public final byte[] salt;

  public BCPasswordKey(SecretKey key, byte[] salt) {
    super();
    this.key = key;
    this.salt = salt;
  }

  public SecretKey getKey() {
    return key;
  }

  public byte[] getSalt() {
    return salt;
  }
}
