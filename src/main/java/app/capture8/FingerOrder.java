/*
 * Two fixed orders of the four non-thumb fingers, index to little and little to index, built as
 * lists with Kotlin's listOf.
 */
package app.capture8;

import androidx.annotation.NonNull;

import java.util.List;

import itemselection.FingerType;
import kotlin.collections.CollectionsKt;

public final class FingerOrder {
    @NonNull
    public static final List<FingerType> forwardFingers = CollectionsKt.listOf(new FingerType[]{
            FingerType.INDEX, FingerType.MIDDLE, FingerType.RING, FingerType.LITTLE});
    /**
     * Same four fingers as the forward list; the thumb appears in neither.
     */
    @NonNull
    public static final List<FingerType> reverseFingers = CollectionsKt.listOf(new FingerType[]{
            FingerType.LITTLE, FingerType.RING, FingerType.MIDDLE, FingerType.INDEX});
}
