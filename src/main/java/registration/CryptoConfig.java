package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import curves.CurveLookup;

import org.jetbrains.annotations.NotNull;

import storage.KeyValueStore;

/**
 * Key settings: algorithm name, curve parameter spec, key provider and curve label.
 */
@StabilityInferred(parameters = 0)
public abstract class CryptoConfig {

    public CryptoConfig() {
    }

    /**
     * The int parameter is ignored; subclasses call this constructor with 0.
     */
    public CryptoConfig(int i) {
        this();
    }

    @NotNull
    public abstract String getAlgorithm();

    @NotNull
    public abstract org.bouncycastle.jce.spec.d_2 getSpec(@NotNull String str);

    @NotNull
    public abstract KeyStoreProvider createKey(@NotNull KeyValueStore keyValueStore);

    @NotNull
    public abstract Labeled.EmptyLabel getCurve();

    /**
     * Single shared configuration that uses EC keys on the P-256 curve.
     */
    @StabilityInferred(parameters = 0)
    public static final class DefaultCryptoConfig extends CryptoConfig {

        @NotNull
        public static final DefaultCryptoConfig INSTANCE = new DefaultCryptoConfig();

        /**
         * JCA algorithm name for elliptic-curve keys.
         */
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
        public final KeyStoreProvider createKey(@NotNull KeyValueStore keyValueStore) {
            return new KeyStoreProvider(keyValueStore);
        }

        @Override
        public final Labeled.EmptyLabel getCurve() {
            return CURVE;
        }

        @Override
        @NotNull
        public final org.bouncycastle.jce.spec.d_2 getSpec(@NotNull String str) {
            // The curve is always P-256, whatever name is passed in.
            CurveSpec spec = CurveSpec.P256Curve.INSTANCE;
            org.bouncycastle.jce.spec.e_2 byName = CurveLookup.getByName(spec.name);
            // Named parameter spec built from the looked-up curve's components under the same
            // name.
            return new org.bouncycastle.jce.spec.d_2(spec.name, byName.a, byName.c, byName.d, byName.e, byName.b);
        }

        public DefaultCryptoConfig() {
            super(0);
        }
    }
}
