/*
 * Interface for a crypto provider that generates keys, adds entries, encrypts with a string
 * argument, decrypts, and dispatches calls by numeric id.
 */
package app.crypto2;

import java.util.List;

public interface CryptoProvider {

    byte[] generateKey();

    void addEntry(List<byte[]> data, byte[] result, String pixel);

    byte[] encrypt(byte[] data, String pixel);

    byte[] decrypt(byte[] data);

    Object dispatch(int methodId, Object... args);
}
