/*
 * Wraps a public key and exposes it as an ECPublicKey, with the P-256 curve spec kept as a shared
 * static default.
 */
package registration;

import androidx.annotation.NonNull;

import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;

public final class EcPublicKeyHolder {
    @NonNull
    public static final CurveSpec.P256Curve defaultConfig;
    @NonNull
    public final PublicKey publicKey;
    @NonNull
    public final ECPublicKey ecPublicKey;

    static {
        new Companion();
        defaultConfig = CurveSpec.P256Curve.INSTANCE;
    }

    public EcPublicKeyHolder(
            @NonNull PublicKey publicKey,
            @NonNull String curveOid
    ) {
        this.publicKey = publicKey;
        publicKey.getEncoded();
        // The cast throws ClassCastException for a key that is not an ECPublicKey; curveOid is not
        // stored.
        ecPublicKey = (ECPublicKey) publicKey;
    }

    public static final class Companion {
    }
}
