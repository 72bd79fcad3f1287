package crypto2;

import org.bouncycastle.crypto.CipherParameters;

/**
 * A signer algorithm interface
 */
public interface Signer {

    /**
     * Initialize the signer with a given set of parameters
     *
     * @param forSigning the direction of the signer object (true for signing mode and false for verifying mode)
     * @param parameters the set of parameters to use (algorithm-specific)
     */
    public void init(boolean forSigning, CipherParameters parameters);

    /**
     * Sign a message with the signature algorithm
     *
     * @param message the message to sign
     * @return the signature of the message as a byte array
     */
    public byte[] sign(byte[] message);

    /**
     * Verify a signature for a specific message with the current algorithm
     *
     * @param message   the message to verify
     * @param signature the signature to check
     * @return whether or not the signature matches the message
     */
    public boolean verify(byte[] message, byte[] signature);

    /**
     * Exchange with the object implementing this interface
     *
     * @param serviceId identifies the requested operation
     * @param data      The parameters for this call
     * @return the result of the service exchange
     */
    public Object dispatch(int serviceId, Object... data);
}
