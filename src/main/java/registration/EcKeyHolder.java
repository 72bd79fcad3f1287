package registration;

import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECNamedCurveSpec;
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
    public static final ECNamedCurveSpec curveParams;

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
        ECNamedCurveParameterSpec spec = ECNamedCurveTable.getParameterSpec(curve.name);
        curveParams = new ECNamedCurveSpec(curve.name, spec.getCurve(), spec.getG(), spec.getN(), spec.getH(), spec.getSeed());
    }
}
