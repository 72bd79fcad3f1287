package registration;

import curves.CurveLookup;
import org.jetbrains.annotations.NotNull;
import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;

/**
 * Wraps a private key that must be an EC key; the cast throws otherwise.
 */
public final class EcKeyHolder {
    @NotNull
    public final PrivateKey privateKey;
    @NotNull
    public final ECPrivateKey ecKey;
    @NotNull
    public static final org.bouncycastle.jce.spec.d_2 curveParams;

    /**
     * The alias is accepted but not stored.
     */
    public EcKeyHolder(@NotNull PrivateKey privateKey, @NotNull String alias) {
        super();
        this.privateKey = privateKey;
        privateKey.getEncoded();
        this.ecKey = (ECPrivateKey) privateKey;
    }

    public static final class Defaults {
    }

    static {
        CurveSpec.P256Curve curve = CurveSpec.P256Curve.INSTANCE;
        org.bouncycastle.jce.spec.e_2 spec = CurveLookup.lookup(curve.name);
        curveParams = new org.bouncycastle.jce.spec.d_2(curve.name, spec.a, spec.c, spec.d, spec.e, spec.b);
    }
}
