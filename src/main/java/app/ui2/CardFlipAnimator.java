/*
 * Drives a card-flip animation on one view. The constructor inflates the flip AnimatorSet and
 * reads a fade-out offset in milliseconds from an integer resource. The Resources for that read
 * come from a method found by reflection and invoked on the view's context. Afterwards,
 * dispatchImpl cases end the animation, start it with an adjusted camera distance, or report the
 * stored offset. The offset is the value returned when the animation starts.
 */
package app.ui2;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;

import app.loader.ArchiveUtil;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TimeSeedGenerator;
import app.resources.R;

public class CardFlipAnimator {
    public View view;
    public AnimatorSet flipAnimator;
    /**
     * Read once in the constructor and never changed afterwards; the dispatch cases that report it
     * return it boxed as a Long.
     */
    public long fadeOutOffset;

    public CardFlipAnimator(@NonNull View view) {
        try {
            this.view = view;
            Context context = view.getContext();
            flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip);
            int classKey = SlotTable.resolveClassHash();
            int classKey2 = SlotTable.resolveClassHash();
            // The class and method names come from ArchiveUtil and StringDecoder, which decode
            // them from keys mixed with SlotTable and TimeSeedGenerator values. The invocation
            // result is cast to Resources, so that method must return one.
            Class<?> owner = Class.forName(ArchiveUtil.decodeString("", (short) ((classKey | 0xfffff598) & (~classKey | ~-2664)), (short) ((classKey2 | 0xffff8e0f) & (~classKey2 | ~-29169))));
            int methodKey = TimeSeedGenerator.nextInt();
            Method method = owner.getMethod(StringDecoder.decodeShifted("", (short) ((methodKey | 0xffff8581) & (~methodKey | ~-31359))), new Class[0]);
            try {
                method.setAccessible(true);
                this.fadeOutOffset = ((Resources) method.invoke(context, new Object[0])).getInteger(R.integer.mb_card_fade_out_offset);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that callers see the exception the invoked
                // method actually threw.
                throw e.getCause();
            }
        } catch (Throwable t) {
            // rethrow throws the original throwable unchanged, checked ones included, so the
            // constructor needs no throws clause.
            throw rethrow(t);
        }
    }

    public void start() {
        dispatchImpl(476801);
    }

    public long getFadeOutOffset() {
        return (long) dispatchImpl(785319);
    }

    public long getFadeOutDuration() {
        // Passes the same selector as getFadeOutOffset.
        return (long) dispatchImpl(785319);
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                this.flipAnimator.end();
                return null;
            case 2:
                float f = this.view.getResources().getDisplayMetrics().density;
                View view = this.view;
                // Camera distance scales with width and density, so wider cards sit farther from
                // the virtual camera during the rotation. For example, a width of 300 px at
                // density 2.0 gives 300 × 60 × 2.0 = 36000.
                view.setCameraDistance(((float) (view.getWidth() * 60)) * f);
                // The target is set on every start, so the inflated set always animates this view.
                this.flipAnimator.setTarget(this.view);
                this.flipAnimator.start();
                return Long.valueOf(this.fadeOutOffset);
            case 3:
                return Long.valueOf(this.fadeOutOffset);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
