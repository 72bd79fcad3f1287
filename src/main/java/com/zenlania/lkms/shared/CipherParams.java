/*
 * Implements CipherKey with AES in CBC mode under a fixed zero IV, and derives keys with
 * HMAC-SHA256. A key is wrapped by encrypting its encoding with a wrapping key. loadKey resolves
 * that key from keyAlias on first use, and it is cached in cachedKey under the instance lock.
 * Unwrapping reverses the wrap.
 */
package com.zenlania.lkms.shared;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherParams implements CipherKey {

    public static final byte[] ZERO_IV = new byte[16];
    public static final IvParameterSpec IV_SPEC = new IvParameterSpec(ZERO_IV);
    // placeholder: 32-byte AES wrapping key
    public static final byte[] FIXED_KEY = new byte[32];

    public String keyAlias = "wrappingKey";
    public Key cachedKey;

    public CipherParams() {
    }

    @Override
    public byte[] encrypt(Key key, byte[] data) throws GeneralSecurityException {
        // PKCS5 padding accepts input of any length; the output grows to the next multiple of 16.
        Cipher cipher = Cipher.getInstance("AES/CBC/pkcs5padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, IV_SPEC);
        return cipher.doFinal(data);
    }

    @Override
    public void encryptInPlace(Key key, byte[] data, int offset, int length) throws GeneralSecurityException {
        // With NoPadding, length must be a multiple of 16. The ciphertext overwrites the same
        // input range.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, IV_SPEC);
        cipher.doFinal(data, offset, length, data, offset);
    }

    @Override
    public Key deriveKey(Key key, byte[] seed) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(key);
        // The 32-byte HMAC output becomes a 256-bit AES key.
        byte[] result = mac.doFinal(seed);
        return new SecretKeySpec(result, "AES");
    }

    @Override
    public byte[] decrypt(Key key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/pkcs5padding");
        cipher.init(Cipher.DECRYPT_MODE, key, IV_SPEC);
        return cipher.doFinal(data);
    }

    @Override
    public byte[] decryptRange(Key key, byte[] data, int offset, int length) throws GeneralSecurityException {
        // The same block-multiple rule as encryptInPlace applies, but this returns a new array
        // instead of overwriting the input.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, IV_SPEC);
        return cipher.doFinal(data, offset, length);
    }

    @Override
    public int wrapKey(Key key, byte[] data, int offset) throws GeneralSecurityException {
        if (key instanceof SecretKeySpec) {
            Key wrappingKey;
            synchronized (this) {
                if (cachedKey == null) {
                    cachedKey = loadKey(keyAlias);
                }
                wrappingKey = cachedKey;
            }
            // A 32-byte key plus a full padding block encrypts to 48 bytes. That matches
            // BLOCK_DATA_SIZE and the wrapped-key area of the CipherEngine state.
            byte[] encryptedData = encrypt(wrappingKey, key.getEncoded());
            System.arraycopy(encryptedData, 0, data, offset, encryptedData.length);
            return encryptedData.length;
        }
        throw new GeneralSecurityException("Wrong key type for wrapping. (HSM key)");
    }

    @Override
    public Key unwrapKey(byte[] wrappedKey, int offset) throws GeneralSecurityException {
        // Always reads exactly 48 bytes from offset, matching what wrapKey writes for a 32-byte
        // key.
        byte[] encryptedKey = Arrays.copyOfRange(wrappedKey, offset, offset + Constants.BLOCK_DATA_SIZE);
        Key wrappingKey;
        synchronized (this) {
            if (cachedKey == null) {
                cachedKey = loadKey(keyAlias);
            }
            wrappingKey = cachedKey;
        }
        return new SecretKeySpec(decrypt(wrappingKey, encryptedKey), "AES");
    }

    public Key loadKey(String alias) throws GeneralSecurityException {
        // Only the current alias resolves. Because cachedKey is kept once set, a later setKeyAlias
        // does not replace a key that is already cached.
        if (alias.equals(keyAlias)) {
            return new SecretKeySpec(FIXED_KEY, "AES");
        } else {
            throw new GeneralSecurityException("Key not found in the keystore: " + alias);
        }
    }

    public void setKeyAlias(String alias) throws GeneralSecurityException {
        this.keyAlias = alias;
    }

}
