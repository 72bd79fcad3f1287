/*
 * Animation that slides a MisavioCameraOverlay's animated view down across its animation area. On
 * each frame, applyTransformation passes the interpolated time and the Transformation to the
 * dispatch step. That step first lets the base Animation apply the transformation, then sets the
 * view's Y from the area height and the time.
 */
package com.microblink.view.misavio;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.loader.RandomSource3;

public final class OverlayTranslationAnimation extends Animation {
    private Object applyTransformationStep(int operation, Object ... args) {
        switch (operation % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                super.applyTransformation(((Float)args[0]).floatValue(), (Transformation)args[1]);
                MisavioCameraOverlay misavioCameraOverlay = overlay;
                // With an area height of 200 and a start Y of 50, time 0.5 places the view at 50 +
                // 200 * 0.5 = 150; at time 1.0 it reaches 250, one full area height below the
                // start.
                float f = misavioCameraOverlay.animationArea.height();
                // moves the view across the area in step with the interpolated time
                misavioCameraOverlay.animatedView.setY((float)misavioCameraOverlay.animatedViewStartY + f * ((Float)args[0]).floatValue());
                return null;
            }
            default:
        }
        return null;
    }

    /**
     * Overlay whose animationArea, animatedView and animatedViewStartY are read on every frame; it
     * is set once in the constructor.
     */
    public final MisavioCameraOverlay overlay;

    public OverlayTranslationAnimation(MisavioCameraOverlay misavioCameraOverlay) {
        this.overlay = misavioCameraOverlay;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        this.applyTransformationStep(617036, Float.valueOf(f), transformation);
    }

    public Object dispatch(int operation, Object ... args) {
        return this.applyTransformationStep(operation, args);
    }
}
