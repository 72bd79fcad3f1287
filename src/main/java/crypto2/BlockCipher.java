/*
 * Declares a block cipher contract: a caller initializes it with a direction and parameters, then
 * encrypts or decrypts whole byte arrays, or calls a generic dispatch by service id; each
 * operation may throw InvalidCipherTextException.
 */
package crypto2;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.CipherParameters;

public interface BlockCipher {

    public abstract void init(boolean forEncryption, CipherParameters parameters)
        throws
        InvalidCipherTextException;

    public abstract byte[] encrypt(byte[] in)
        throws
        InvalidCipherTextException;

    public abstract byte[] decrypt(byte[] in)
        throws
        InvalidCipherTextException;

    public Object dispatch(int serviceId, Object... data)
        throws
        InvalidCipherTextException;
}
