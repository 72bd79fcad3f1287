package crypto2;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * Interface for any object that can create key material for a given set of parameters.
 */
public interface KeyMaterialFactory {

    /**
     * Create a key corresponding to the given parameters
     *
     * @param parameters the parameters for which to create key material
     * @return the created key material
     */
    KeyMaterial create(AsymmetricKeyParameter parameters);

    /**
     * Generic service entry point; the meaning of each service id is fixed by the implementing
     * class.
     */
    Object dispatch(int serviceId, Object... data);
}
