/*
 * Gives Lottie an alpha read from the shared ColorController's state color each time a frame asks,
 * so a change to that color shows on the next frame.
 */
package ui.progress;

import android.graphics.Color;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

import guard.DispatchKey;

/** Reads the alpha of the state's color on every callback. */
public final class AlphaValue implements SimpleLottieValueCallback {
    private static final int OP_GET_ALPHA = 1829;

    public final ColorController controller;

    public AlphaValue(ColorController controller) {
        this.controller = controller;
    }

    @Override
    public final Object getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        return (Object) dispatch(OP_GET_ALPHA, frameInfo);
    }

    public Object dispatch(int opCode, Object... args) {
        switch (opCode % (0xebdd660 ^ DispatchKey.seed())) {
            case OP_GET_ALPHA: {
                com.airbnb.lottie.value.LottieFrameInfo info = (com.airbnb.lottie.value.LottieFrameInfo) args[0];
                // Color.alpha extracts the top byte, 0 to 255; for example, 0x80FF0000 yields 128.
                return Color.alpha(controller.state.color);
            }
        }
        return null;
    }
}
