/*
 * Gives Lottie a color filter that takes its color from the shared ColorController's state each
 * time a frame asks, so a changed state color applies from the next frame on.
 */
package ui.progress;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

import guard.DispatchKey;

/**
 * Reads the current color from the controller's state on every callback.
 */
public final class DynamicColorFilter implements SimpleLottieValueCallback {
    private static final int OP_GET_VALUE = 1829;

    public final ColorController controller;

    public DynamicColorFilter(ColorController controller) {
        this.controller = controller;
    }

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        return (Object) dispatch(OP_GET_VALUE, frameInfo);
    }

    public Object dispatch(int opCode, Object... args) {
        switch (opCode % (0xebdd660 ^ DispatchKey.seed())) {
            case OP_GET_VALUE: {
                com.airbnb.lottie.value.LottieFrameInfo info = (com.airbnb.lottie.value.LottieFrameInfo) args[0];
                // SRC mode replaces the layer's pixels with this color, alpha included; controller
                // and its state must be non-null here, or this line throws NullPointerException.
                return new PorterDuffColorFilter(controller.state.color, PorterDuff.Mode.SRC);
            }
        }
        return null;
    }
}
