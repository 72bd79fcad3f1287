package app.capture8;

import androidx.annotation.NonNull;

import java.util.List;

import itemselection.Finger;
import kotlin.collections.CollectionsKt;

/**
 * Finger sequences without the thumb, in both directions; reverse is forward read backwards.
 */
public final class FingerOrder {
    @NonNull
    public static final List<Finger> forwardFingers = CollectionsKt.listOf(new Finger[]{
            Finger.INDEX, Finger.MIDDLE, Finger.RING, Finger.LITTLE});
    @NonNull
    public static final List<Finger> reverseFingers = CollectionsKt.listOf(new Finger[]{
            Finger.LITTLE, Finger.RING, Finger.MIDDLE, Finger.INDEX});
}
