/*
 * Implements the camera controller by sending every call (preview, focus, flash, camera
 * attachment, disposal) to one private integer-keyed dispatcher. Which branch runs depends on the
 * runtime value of RandomSource3.nextInt3(), and the class keeps no state between calls.
 */
package com.microblink.secured;

import android.graphics.Rect;
import android.hardware.Camera;

import app.loader.RandomSource3;

public final class CameraControllerImpl implements CameraController {
    // The method index is resolved against a runtime key; getters answer fixed values, the rest only cast their arguments.
    private Object dispatchInternal(int i,
                                    Object... args) {
        // Java's % keeps the sign of the dividend, so a negative index yields a negative
        // remainder, matches no case and returns null. If nextInt3() equals 0xebdd660, the divisor
        // is zero and this throws ArithmeticException.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2032:
            case 2739:
            case 3186:
            case 3915:
            case 4051:
            case 4560:
                break;
            case 2248:
                return Boolean.valueOf(false);
            case 3286:
                return Boolean.valueOf(false);
            case 3782:
                Rect[] areas = (Rect[]) args[0];
                break;
            case 4348:
                Camera camera = (Camera) args[0];
                break;
            case 5710:
                return Boolean.valueOf(true);
            case 5888:
                return Boolean.valueOf(false);
            case 6206:
                boolean enabled = ((Boolean) args[0]).booleanValue();
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public final void startPreview() {
        dispatchInternal(609717);
    }

    @Override
    public final boolean isRunning() {
        // The Object result is unboxed here, so the index must land on a Boolean-returning case; a
        // null result would throw NullPointerException.
        return (boolean) dispatchInternal(432302);
    }

    @Override
    public final void stopPreview() {
        dispatchInternal(535632);
    }

    @Override
    public final void resumePreview() {
        dispatchInternal(302354);
    }

    @Override
    public final boolean isFocused() {
        return (boolean) dispatchInternal(283756);
    }

    @Override
    public final void setFocusAreas(@androidx.annotation.Nullable Rect[] areas) {
        // The explicit wrapping matters because a Rect[] is itself an Object[]. Passed bare, it
        // would become the argument list, and args[0] would be its first Rect.
        dispatchInternal(321648, new Object[]{areas});
    }

    @Override
    public final void dispose() {
        dispatchInternal(583553);
    }

    @Override
    public final void autoFocus() {
        dispatchInternal(396709);
    }

    @Override
    public final void attachCamera(@androidx.annotation.Nullable Camera camera) {
        // A Camera is not an Object[], so varargs wraps it into a one-element array, even when it
        // is null.
        dispatchInternal(191328, camera);
    }

    @Override
    public final void cancelFocus() {
        dispatchInternal(780527);
    }

    @Override
    public final boolean isFlashOn() {
        return (boolean) dispatchInternal(295529);
    }

    @Override
    public final boolean isSupported() {
        return (boolean) dispatchInternal(482687);
    }

    @Override
    public final void setFlash(boolean enabled) {
        dispatchInternal(230582, Boolean.valueOf(enabled));
    }
}
