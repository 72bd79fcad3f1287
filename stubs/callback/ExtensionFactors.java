package callback;

import androidx.annotation.NonNull;

/**
 * Stand-in for the document scanning SDK's image extension factors: how far a recognizer extends
 * the cropped document image past the document's edges, one factor a side, kept in the order the
 * native recognizer hands its float array over. The recognizers build it from the array they read
 * and hand its array back when they set it; the factory and array names are the ones their files use.
 */
public final class ExtensionFactors {

    private final float[] factors;

    private ExtensionFactors(@NonNull float[] factors) {
        this.factors = factors.clone();
    }

    @NonNull
    public static ExtensionFactors fromArray(@NonNull float[] factors) {
        return new ExtensionFactors(factors);
    }

    @NonNull
    public static ExtensionFactors fromFloatArray(@NonNull float[] factors) {
        return fromArray(factors);
    }

    @NonNull
    public static ExtensionFactors of(@NonNull float[] factors) {
        return fromArray(factors);
    }

    @NonNull
    public static ExtensionFactors create(@NonNull float[] factors) {
        return fromArray(factors);
    }

    @NonNull
    public static ExtensionFactors fromFactors(@NonNull float[] factors) {
        return fromArray(factors);
    }

    @NonNull
    public static ExtensionFactors fromValues(@NonNull float[] factors) {
        return fromArray(factors);
    }

    @NonNull
    public static ExtensionFactors a(@NonNull float[] factors) {
        return fromArray(factors);
    }

    @NonNull
    public float[] toArray() {
        return factors.clone();
    }

    @NonNull
    public float[] toFloatArray() {
        return toArray();
    }

    @NonNull
    public float[] getFactors() {
        return toArray();
    }

    @NonNull
    public float[] g() {
        return toArray();
    }
}
