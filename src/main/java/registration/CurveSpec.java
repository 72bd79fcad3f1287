/*
 * Holds a curve name and a fixed byte array; every instance, including the P256Curve singleton,
 * gets the name "P-256" and the same bytes.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class CurveSpec {

    @NotNull
    public final String name;

    @NotNull
    public final byte[] encoded;

    public CurveSpec(int i) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class P256Curve extends CurveSpec {

        @NotNull
        public static final P256Curve INSTANCE = new P256Curve();

        public P256Curve() {
            super(0);
        }
    }

    public CurveSpec() {
        this.name = "P-256";
        // The bytes come from a ByteArrayWrapper.Utf8Bytes built from a fixed string, once per
        // instance.
        this.encoded = new ByteArrayWrapper.Utf8Bytes("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgA").bytes;
    }
}
