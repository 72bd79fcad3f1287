package crypto2;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * An intermediate interface for signers that work with parameterized keys.
 */
public interface ParameterizedSigner
    extends Signer {

    /**
     * Get the parameters of this signer
     *
     * @return the signer's parameters
     */
    public AsymmetricKeyParameter getParameters();

    /**
     * Exchange with the object implementing this interface
     *
     * @param serviceId identifies the requested operation
     * @param data      The parameters for this call
     * @return the result of the service exchange
     */
    @Override
    public Object dispatch(int serviceId, Object... data);
}
