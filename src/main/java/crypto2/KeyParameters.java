package crypto2;

import org.bouncycastle.crypto.k_2;

/**
 * Marker interface for key parameters.
 */
public interface KeyParameters
    extends
    k_2 {
}
