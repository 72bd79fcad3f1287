/*
 * Describes a key setup as an algorithm name, a named elliptic-curve spec, a curve label and a
 * factory for a SecurityContext over a key-value store. The one concrete form,
 * DefaultCryptoConfig, is a shared singleton that answers "EC" and builds the P-256 spec from
 * Bouncy Castle's named-curve table.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.jce.spec.ECNamedCurveSpec;

import org.jetbrains.annotations.NotNull;

import storage.KeyValueStore;

@StabilityInferred(parameters = 0)
public abstract class CryptoConfig {

    public CryptoConfig() {
    }

    /**
     * Only delegates to the no-argument constructor; the subclass passes 0.
     */
    public CryptoConfig(int i) {
        this();
    }

    @NotNull
    public abstract String getAlgorithm();

    @NotNull
    public abstract ECNamedCurveSpec getSpec(@NotNull String str);

    @NotNull
    public abstract SecurityContext createKey(@NotNull KeyValueStore keyValueStore);

    @NotNull
    public abstract Labeled.EmptyLabel getCurve();

    @StabilityInferred(parameters = 0)
    public static final class DefaultCryptoConfig extends CryptoConfig {

        @NotNull
        public static final DefaultCryptoConfig INSTANCE = new DefaultCryptoConfig();

        @NotNull
        public static final String ALGORITHM = "EC";

        @NotNull
        public static final Labeled.EmptyLabel CURVE = Labeled.EmptyLabel.EMPTY;

        @Override
        @NotNull
        public final String getAlgorithm() {
            return ALGORITHM;
        }

        @Override
        @NotNull
        public final SecurityContext createKey(@NotNull KeyValueStore keyValueStore) {
            // Each call returns a new SecurityContext bound to the given store.
            return new SecurityContext(keyValueStore);
        }

        @Override
        public final Labeled.EmptyLabel getCurve() {
            return CURVE;
        }

        @Override
        @NotNull
        public final ECNamedCurveSpec getSpec(@NotNull String str) {
            CurveSpec spec = CurveSpec.P256Curve.INSTANCE;
            // Looks the curve up by the name in the P256Curve singleton, "P-256", then copies
            // curve, generator, order, cofactor and seed into an ECNamedCurveSpec; a new spec is
            // built on each call.
            ECNamedCurveParameterSpec byName = ECNamedCurveTable.getParameterSpec(spec.name);
            return new ECNamedCurveSpec(spec.name, byName.getCurve(), byName.getG(), byName.getN(), byName.getH(), byName.getSeed());
        }

        public DefaultCryptoConfig() {
            super(0);
        }
    }
}
