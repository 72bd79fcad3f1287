package app.capture8;

import androidx.annotation.NonNull;

import java.util.List;

import itemselection.Finger;
import kotlin.collections.u_2;

/**
 * Finger sequences without the thumb, in both directions; reverse is forward read backwards.
 */
public final class FingerOrder {
    @NonNull
    public static final List<Finger> forwardFingers = u_2.u(new Finger[]{
            Finger.INDEX, Finger.MIDDLE, Finger.RING, Finger.LITTLE});
    @NonNull
    public static final List<Finger> reverseFingers = u_2.u(new Finger[]{
            Finger.LITTLE, Finger.RING, Finger.MIDDLE, Finger.INDEX});
}
