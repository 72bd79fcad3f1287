package dramevik.bioserver.metadata.android.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import app.crypto2.DecryptionException;
import app.crypto2.EncryptionException;

/**
 * The two keys of a metadata session: AES for the content and HMAC for its integrity. Encrypted
 * content is IV, cipher text and the MAC over both.
 */
public final class SessionKeys {

    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    public static final String DEFAULT_MAC = "HmacSHA256";
    private static final int IV_LENGTH = 16;

    public SecretKey encryptionKey;
    public SecretKey macKey;

    public static byte[] computeMac(List<byte[]> entries, String macAlgorithm, SecretKey key)
            throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(key);
        for (byte[] entry : entries) {
            mac.update(entry);
        }
        return mac.doFinal();
    }

    /** With a MAC algorithm, encrypts the data; without one, checks and decrypts what encrypt made. */
    public byte[] process(byte[] data, String macAlgorithm) throws EncryptionException, DecryptionException {
        if (encryptionKey == null || macKey == null) {
            throw new EncryptionException("session keys were not generated");
        }
        return macAlgorithm != null ? encrypt(data, macAlgorithm) : decrypt(data);
    }

    private byte[] encrypt(byte[] data, String macAlgorithm) throws EncryptionException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, new IvParameterSpec(iv));
            byte[] body = Preconditions.concatenate(iv, cipher.doFinal(data));
            return Preconditions.concatenate(body, computeMac(Arrays.asList(body), macAlgorithm, macKey));
        } catch (GeneralSecurityException | DecryptionException e) {
            throw new EncryptionException(e);
        }
    }

    private byte[] decrypt(byte[] data) throws DecryptionException {
        try {
            int macLength = Mac.getInstance(DEFAULT_MAC).getMacLength();
            if (data.length < IV_LENGTH + macLength) {
                throw new DecryptionException("cipher text too short");
            }
            byte[] body = Arrays.copyOfRange(data, 0, data.length - macLength);
            byte[] mac = Arrays.copyOfRange(data, data.length - macLength, data.length);
            if (!Preconditions.constantTimeEquals(computeMac(Arrays.asList(body), DEFAULT_MAC, macKey), mac)) {
                throw new DecryptionException("MAC verification failed");
            }
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, encryptionKey, new IvParameterSpec(Arrays.copyOfRange(body, 0, IV_LENGTH)));
            return cipher.doFinal(body, IV_LENGTH, body.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new DecryptionException(e);
        }
    }
}
