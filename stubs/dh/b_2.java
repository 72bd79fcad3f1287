// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package dh;

import androidx.annotation.NonNull;

/**
 * The image extension factors, under the short name one recognizer uses (as callback.ExtensionFactors):
 * the float array it reads from the engine and hands back to it.
 */
public final class b_2 {
    private final float[] factors;

    private b_2(@NonNull float[] factors) {
        this.factors = factors.clone();
    }

    @NonNull
    public static b_2 a(@NonNull float[] factors) {
        return new b_2(factors);
    }

    @NonNull
    public float[] g() {
        return factors.clone();
    }
}
