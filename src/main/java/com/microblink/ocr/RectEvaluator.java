/*
 * Interpolates a FloatRect edge by edge so an Android animator can animate a rectangle; evaluate
 * casts its Object arguments to FloatRect and passes them to interpolate, which builds a new
 * rectangle.
 */
package com.microblink.ocr;

import android.animation.TypeEvaluator;

import com.microblink.geometry.FloatRect;

import androidx.annotation.NonNull;

public class RectEvaluator implements TypeEvaluator {

    public RectEvaluator() {
    }

    @NonNull
    @Override
    public Object evaluate(float fraction, @NonNull Object startValue, @NonNull Object endValue) {
        return interpolate(fraction, (FloatRect) startValue, (FloatRect) endValue);
    }

    @NonNull
    public FloatRect interpolate(float fraction, @NonNull FloatRect startValue, @NonNull FloatRect endValue) {
        // Each edge is start + (end − start) × fraction, so a left edge going from 10 to 50 at
        // fraction 0.25 gives 20.
        final float left = startValue.left() + (endValue.left() - startValue.left()) * fraction;
        final float top = startValue.top() + (endValue.top() - startValue.top()) * fraction;
        final float right = startValue.right() + (endValue.right() - startValue.right()) * fraction;
        final float bottom = startValue.bottom() + (endValue.bottom() - startValue.bottom()) * fraction;
        return new FloatRect(left, top, right, bottom);
    }
}
