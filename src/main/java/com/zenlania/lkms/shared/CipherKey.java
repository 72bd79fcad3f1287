package com.zenlania.lkms.shared;

import java.security.GeneralSecurityException;
import java.security.Key;

/**
 * Encrypts, decrypts, derives, wraps and unwraps keys and data.
 */
public interface CipherKey {
    /**
     * Encrypts input with key
     */
    byte[] encrypt(Key key, byte[] data) throws GeneralSecurityException;

    /**
     * Encrypts the part of input with key
     */
    void encryptInPlace(Key key, byte[] data, int offset, int length)
            throws GeneralSecurityException;

    /**
     * Decrypts the input data with key
     */
    byte[] decrypt(Key key, byte[] data) throws GeneralSecurityException;

    /**
     * Decrypts the part of the input data with key
     */
    byte[] decryptRange(Key key, byte[] data, int offset, int length)
            throws GeneralSecurityException;

    /**
     * Derives a key from input
     */
    Key deriveKey(Key key, byte[] seed) throws GeneralSecurityException;

    /**
     * Stores wrapped key in output and returns the byte size used
     */
    int wrapKey(Key key, byte[] output, int outputOffset)
            throws GeneralSecurityException;

    /**
     * Unwraps the key object from the data
     */
    Key unwrapKey(byte[] data, int offset) throws GeneralSecurityException;
}
