// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package extension;

import androidx.annotation.NonNull;

/**
 * The image extension factors, under the name some recognizers use (as callback.ExtensionFactors):
 * the float array a recognizer reads from the engine and hands back to it.
 */
public final class ImageExtensionFactors {
    private final float[] factors;

    private ImageExtensionFactors(@NonNull float[] factors) {
        this.factors = factors.clone();
    }

    @NonNull
    public static ImageExtensionFactors fromArray(@NonNull float[] factors) {
        return new ImageExtensionFactors(factors);
    }

    @NonNull
    public float[] toArray() {
        return factors.clone();
    }
}
