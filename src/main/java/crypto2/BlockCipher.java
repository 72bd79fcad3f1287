package crypto2;

import org.bouncycastle.crypto.I_2;
import org.bouncycastle.crypto.k_2;

public interface BlockCipher {

    public abstract void init(boolean forEncryption, k_2 parameters)
        throws
        I_2;

    public abstract byte[] encrypt(byte[] in)
        throws
        I_2;

    public abstract byte[] decrypt(byte[] in)
        throws
        I_2;

    /**
     * May throw the same checked exception as the cipher operations.
     */
    public Object dispatch(int serviceId, Object... data)
        throws
        I_2;
}
