package crypto2;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import app.loader.RandomSource3;
import util.ByteArrays;

/**
 * Holds a set of parameters together with encoded key bytes.
 * The encoded bytes are copied when stored and when returned.
 */
public class KeyMaterial
    {
    /**
     * Not copied on construction, unlike the encoded bytes.
     */
    public final AsymmetricKeyParameter parameters;
    public final byte[] encoded;

    public KeyMaterial(AsymmetricKeyParameter parameters, byte[] encoded) {
        this.parameters = parameters;
        // Stores a copy, so later changes to the caller's array do not alter this key.
        this.encoded = ByteArrays.copy(encoded);
        }

    /**
     * Unknown operations return null rather than throwing.
     */
    private Object dispatchKeyOp(int serviceId, Object... data) {
        switch (serviceId % (0xebdd660 ^ RandomSource3.nextInt3())) {
        case 1:
            // Returns a fresh copy on each call, so callers cannot modify the stored bytes.
            return ByteArrays.copy(encoded);
        default:
            return null;
        }
        }

    public byte[] getEncoded() {
        return (byte[]) dispatchKeyOp(186981);
        }

    public Object dispatch(int serviceId, Object... data) {
        return dispatchKeyOp(serviceId, data);
        }
    }
