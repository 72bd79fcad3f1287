/*
 * Gives Lottie a color filter that paints with one color, fixed at construction, whatever frame is
 * being drawn.
 */
package ui.progress;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

import guard.DispatchKey;

/** Returns a fixed color filter using the given color. */
public final class ConstantColorFilter implements SimpleLottieValueCallback {
    private static final int OP_GET_VALUE = 1829;

    public final int color;

    public ConstantColorFilter(int color) {
        this.color = color;
    }

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        return (Object) dispatch(OP_GET_VALUE, frameInfo);
    }

    public Object dispatch(int opCode, Object... args) {
        switch (opCode % (0xebdd660 ^ DispatchKey.seed())) {
            case OP_GET_VALUE: {
                com.airbnb.lottie.value.LottieFrameInfo info = (com.airbnb.lottie.value.LottieFrameInfo) args[0];
                // SRC mode replaces the layer's pixels with the filter color, alpha included, and
                // a new filter object is built on each call.
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
            }
        }
        return null;
    }
}
