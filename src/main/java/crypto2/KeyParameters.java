package crypto2;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Marker interface for key parameters.
 */
public interface KeyParameters
    extends
    CipherParameters {
}
